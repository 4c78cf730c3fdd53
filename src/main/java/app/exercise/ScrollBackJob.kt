/*
 * Jumps the pager one page back without animation; callers check canScrollBackward first.
 */
package app.exercise

import androidx.compose.foundation.pager.PagerState

suspend fun scrollBackJob(pagerState: PagerState) {
    pagerState.scrollToPage(pagerState.currentPage - 1)
}
