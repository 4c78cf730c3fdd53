/*
 * Same one-page backward jump; being suspend, it must run inside a coroutine.
 */
package app.exercise

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollBackSkipJob(pagerState: PagerState) {
    pagerState.scrollToPage(pagerState.currentPage - 1)
}
