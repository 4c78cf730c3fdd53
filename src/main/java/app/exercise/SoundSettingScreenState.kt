package app.exercise

/** What the player's bottom sheet shows: the sound settings or the current exercise's review. */
enum class SoundSettingScreenState {
    SOUND_SETTING,
    EXERCISE_REVIEW,
}
