/*
 * Four singleton profile deep links for birthday, gender, height and weight, each exposing a
 * constant address as url that DeepLink's default toUri parses unchanged; none carries parameters,
 * so each route always yields the same Uri.
 */
package app.deeplink

sealed class ProfileRoute : DeepLink {

    object BirthdayRoute : ProfileRoute() {
        private const val URL = "https://links.fitness.example/profile/birthday"
        override val url: String get() = URL
    }

    object GenderRoute : ProfileRoute() {
        private const val URL = "https://links.fitness.example/profile/gender"
        override val url: String get() = URL
    }

    object HeightRoute : ProfileRoute() {
        private const val URL = "https://links.fitness.example/profile/height"
        override val url: String get() = URL
    }

    object WeightRoute : ProfileRoute() {
        private const val URL = "https://links.fitness.example/profile/weight"
        override val url: String get() = URL
    }

}
