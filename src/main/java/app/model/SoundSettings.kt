/*
 * Holds two toggles: whether background music and whether helper sounds should play.
 */
package app.model

data class SoundSettings(
    val shouldPlayBackgroundMusic: Boolean,
    val shouldPlayHelperSound: Boolean,
)
