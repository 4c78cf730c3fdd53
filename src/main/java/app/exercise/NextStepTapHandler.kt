package app.exercise

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NextStepTapHandler(
    private val pagerState: PagerState,
    private val exercises: List<Exercise>,
    private val scope: CoroutineScope,
    private val onComplete: ()->Unit,
    private val restingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (pagerState.canScrollForward) {
            // Next tapped
            val destination = pagerState.currentPage + 1
            // scroll forward if the next exercise has a rest time of 0
            //else, toggle on resting screen
            if (exercises[destination].restTime == 0) {
                scope.launch {
                    scrollForwardSkipJob(pagerState)
                }
            } else {
                restingState.value = true
            }
        } else {
            // Workout complete
            onComplete()
        }
    }
}
