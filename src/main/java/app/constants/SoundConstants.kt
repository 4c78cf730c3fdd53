/*
 * Holds fixed lists of praise sound file names and gender option strings.
 */
package app.constants

object SoundConstants {
    val praiseSounds =
        listOf("excellent_you_are_great.mp3", "good_job.mp3", "nice_job.mp3", "well_done.mp3")

    val genderOptions = listOf("male", "female")
}
