/*
 * Maps a helper sound switch change to a ToggleHelperSound intent, processed in the view model's
 * scope.
 */
package app.exercise

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel
import kotlinx.coroutines.launch

internal class HelperSoundSwitchHandler(
    private val receiver: ExercisesFlowViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isHelperSoundOn: Boolean) {
        // Toggles are ignored while no UI state exists; otherwise the state read here goes into
        // the intent.
        val s = receiver.uiState.value ?: return
        receiver.viewModelScope.launch {
            receiver.processIntent(
                intent = ExerciseFlowIntents.ToggleHelperSound(uiState = s, isHelperSoundOn = isHelperSoundOn),
            )
        }
    }
}
