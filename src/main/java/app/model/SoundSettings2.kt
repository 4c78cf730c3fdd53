package app.model

/** The player's sound settings: the background music and the helper voice. */
data class SoundSettings2(
    val shouldPlayBackgroundMusic: Boolean,
    val shouldPlayHelperSound: Boolean,
)
