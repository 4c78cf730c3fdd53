/*
 * Holds helper-sound file names and the two voice genders, and builds an asset URL for a start cue
 * from a random gender and start track.
 */
package app.sound

object SoundPaths {
    val readyTracks = listOf(
        "are_you_ready.mp3",
        "get_ready.mp3",
        "ready.mp3"
    )
    val startTracks = listOf(
        "lets_go.mp3",
        "start.mp3"
    )
    val restTracks = listOf(
        "now_you_can_take_rest.mp3",
        "rest_time.mp3",
        "take_rest.mp3"
    )
    val genders = listOf(
        "male",
        "female"
    )

    fun buildSoundUrl(): String {
        val gender = genders.random()
        val trackName = startTracks.random()
        return "file:///android_asset/helper_sounds/$gender/start/$trackName"
    }
}
