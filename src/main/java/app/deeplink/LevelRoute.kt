/*
 * Level deep links whose workoutId lives in the base class; each subclass passes its own id up,
 * and url stays bare while the overridden toUri adds the query.
 */
package app.deeplink

import android.net.Uri

sealed class LevelRoute(val workoutId: Int) : DeepLink {

    data class ChallengeRoute(val workoutId2: Int) : LevelRoute(workoutId2) {
        override val url: String get() = URL

        override fun toString(): String = "Challenge(workoutId=$workoutId2)"

        private companion object {
            const val URL = "https://links.fitness.example/level/challenge"
        }
    }

    data class LevelTypeRoute(val workoutId3: Int) : LevelRoute(workoutId3) {
        override val url: String get() = URL

        override fun toString(): String = "LevelType(workoutId=$workoutId3)"

        private companion object {
            const val URL = "https://links.fitness.example/level/levelType"
        }
    }

    /**
     * ChallengeRoute(7) parses to .../level/challenge?workoutId=7; url alone lacks the id.
     */
    override fun toUri(): Uri = Uri.parse("$url?workoutId=$workoutId")

}
