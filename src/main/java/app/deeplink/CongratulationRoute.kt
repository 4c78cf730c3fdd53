/*
 * Two singleton congratulation deep links, each returning a constant address as url; DeepLink's
 * default toUri parses that address with no query added.
 */
package app.deeplink

sealed class CongratulationRoute : DeepLink {

    object SpecializedWorkoutRoute : CongratulationRoute() {
        private const val URL = "https://links.fitness.example/congratulation/specializedWorkout"
        override val url: String get() = URL
    }

    object TaldeVexRoute : CongratulationRoute() {
        private const val URL = "https://links.fitness.example/congratulation/toTaldeVex"
        override val url: String get() = URL
    }

}
