package app.exercise

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

class ResetFlagCoroutine(
    private val pager: PagerState,
    private val pageIndex: Int,
    private val flag: MutableState<Boolean>,
) {
    // Moves the pager to the following page, then clears the flag
    suspend fun reset() {
        pager.scrollToPage(pageIndex + 1)
        flag.value = false
    }
}
