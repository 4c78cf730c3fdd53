/*
 * Maps a music switch change to a ToggleMusic intent, carrying the current UI state; nothing
 * happens while that state is null.
 */
package app.exercise

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel
import kotlinx.coroutines.launch

internal class MusicSwitchHandler(
    private val receiver: ExercisesFlowViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isMusicOn: Boolean) {
        val s = receiver.uiState.value ?: return
        receiver.viewModelScope.launch {
            receiver.processIntent(intent = ExerciseFlowIntents.ToggleMusic(uiState = s, isMusicOn = isMusicOn))
        }
    }
}
