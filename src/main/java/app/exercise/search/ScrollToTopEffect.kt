/*
 * Suspend effect that jumps a lazy list to its first item without animation, skipping the call if
 * item 0 is already first visible.
 */
package app.exercise.search

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToTopEffect(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (listState.firstVisibleItemIndex != 0) {
            listState.scrollToItem(0)
        }
    }
}
