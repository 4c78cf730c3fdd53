/*
 * Builds the exercise-flow UI state from the latest exercises, sound settings, sound list, last
 * result action and exit-screen flag. The settings are split into separate helper-sound and music
 * flags.
 */
package app.exercise

import app.model.SoundSettings2

internal class UiStateCombiner {
    suspend fun combine(
        exercises: List<Exercises>,
        progress: SoundSettings2,
        musics: List<Sound>,
        previousUiState: ResultAction?,
        isShowExitScreen: Boolean,
    ): ExerciseFlowUiState {
        return ExerciseFlowUiState(
            exercises = exercises,
            isHelperSoundPlay = progress.shouldPlayHelperSound,
            isMusicPlay = progress.shouldPlayBackgroundMusic,
            isShowExitScreen = isShowExitScreen,
            musics = musics,
            resultActions = previousUiState
        )
    }

}
