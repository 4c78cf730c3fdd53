/*
 * Renders the item at an index as a week card whose click calls itemContent with that item; an
 * out-of-range index throws.
 */
package app.taldevex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class TaldeVexItemsBlock(
    private val items: List<TaldeVexUI>,
    private val itemContent: (TaldeVexUI) -> Unit
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item: TaldeVexUI = items[index]
        weekCard(
            item,
            onClick = remember(itemContent, item) {
                ItemClickAction(
                    onClick = itemContent,
                    item = item
                )
            }
        )
    }
}
