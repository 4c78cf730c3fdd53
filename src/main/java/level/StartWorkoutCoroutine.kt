/*
 * Emits a NavigateToExerciseList event for the day id selected at click time, and the screen later
 * clears it with onActionHandled.
 */
package level

import androidx.lifecycle.viewModelScope
import app.level.challenge.ChallengeLevelDayEvent
import kotlinx.coroutines.launch

internal fun onStartWorkoutClicked(viewModel: MelveVikViewModel) {
    viewModel.viewModelScope.launch {
        // Read when the coroutine runs, so this is still the initial 0 if no day has been selected
        // yet.
        val selectedLevelDayId = viewModel.selectedLevelDayId.value
        viewModel.navigationEvent.emit(
            ChallengeLevelDayEvent.NavigateToExerciseList(
                selectedLevelDayId
            )
        )
    }
}
