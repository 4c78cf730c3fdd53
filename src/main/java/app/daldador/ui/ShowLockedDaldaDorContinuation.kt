package app.daldador.ui

import com.calnotro.ir.daldador.main.DaldaDorViewModel
import kotlinx.coroutines.flow.first
import core.result.dataOrDefault

/**
 * Loads the specialized plans once and opens the locked-plan bottom sheet for
 * the last workout that is not done yet, if there is one.
 */
suspend fun ShowLockedDaldaDorContinuation(viewModel: DaldaDorViewModel) {
    val result = viewModel.workoutRepository(Unit).first()
    val data = result.dataOrDefault(null)
    if (data != null) {
        val nextSpecializedWorkout = data.findLast { it.isDone.not() }
        if (nextSpecializedWorkout != null) {
            viewModel.uiStateFlow.value =
                DaldaDorEvent.NavigateToLockedDaldaDorBottomSheet(workoutId = nextSpecializedWorkout.id)
        }
    }
}
