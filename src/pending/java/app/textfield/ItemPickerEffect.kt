/*
 * A suspend function object that, when invoked while isScrolling is true, passes the list state's
 * g() value to onIndexChanged and otherwise does nothing.
 */
package app.textfield

import d0.l0_2
import mq.f0_2
import q0.q3_2

class ItemPickerEffect(
    private val onIndexChanged: (Int) -> Unit,
    private val listState: l0_2,
    private val isScrolling: q3_2<Boolean>
) : suspend (f0_2) -> Unit {

    override suspend fun invoke(scope: f0_2) {
        if (isScrolling.value) {
            val integer = listState.g()
            onIndexChanged(integer)
        }
    }
}
