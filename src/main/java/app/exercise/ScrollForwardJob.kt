/*
 * Jumps the pager one page forward without animation; callers check canScrollForward first.
 */
package app.exercise

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollForwardJob(pagerState: PagerState) {
    pagerState.scrollToPage(pagerState.currentPage + 1)
}
