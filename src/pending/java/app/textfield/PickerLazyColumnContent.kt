/*
 * Given the lazy list scope, passes count, null, i0_2.x and a wrapped PickerItemContent to its b
 * method.
 */
package app.textfield

import d0.e_2
import d0.i0_2
import d0.j0_2
import q0.i_2

class PickerLazyColumnContent(
    private val count: Int,
    private val itemContent: (e_2, Int, i_2, Int) -> Unit,
    private val changed: Int
) : (j0_2) -> Unit {

    override fun invoke(lazyListScope: j0_2) {
        // changed goes through untouched to each item.
        val content = x0.b_2.c(-38120771, PickerItemContent(itemContent, changed), true)
        lazyListScope.b(
            count,
            null,
            i0_2.x,
            content
        )
    }
}
