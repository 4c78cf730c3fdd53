/*
 * Back-tap handler: only when the pager can go backward, it launches scrollBackSkipJob in the
 * given scope, moving one page back; otherwise nothing happens.
 */
package app.exercise

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PreviousStepTapHandler(
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        if (pagerState.canScrollBackward) {
            scope.launch {
                // Go back
                scrollBackSkipJob(pagerState)
            }
        }
    }
}
