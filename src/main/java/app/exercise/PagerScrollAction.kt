package app.exercise

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The rest ends: the pager moves on to the next exercise and the rest flag is cleared. */
internal class PagerScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int,
    private val isCompleted: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ResetFlagCoroutine(pagerState, page, isCompleted).reset() }
    }
}
