package app.exercise

/** The player's sound switches, as the sound settings sheet sends them to the ViewModel. */
sealed class ExerciseFlowIntents {
    data class ToggleMusic(val uiState: ExerciseFlowUiState, val isMusicOn: Boolean) : ExerciseFlowIntents()

    data class ToggleHelperSound(val uiState: ExerciseFlowUiState, val isHelperSoundOn: Boolean) : ExerciseFlowIntents()
}
