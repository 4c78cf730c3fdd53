/*
 * Saves new sound settings with background music set to the given value. The helper-sound flag is
 * copied from the current UI state, so it stays unchanged.
 */
package app.exercise

import app.model.SoundSettings2
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel

internal class MusicSwitchCoroutine(
    private val viewModel: ExercisesFlowViewModel,
    private val switchHandler: ExerciseFlowUiState,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        val settings = SoundSettings2(
            shouldPlayBackgroundMusic = enabled,
            shouldPlayHelperSound = switchHandler.isHelperSoundPlay
        )
        viewModel.workoutCache.execute(settings)
    }
}
