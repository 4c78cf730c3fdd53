/*
 * Preparation carries a token in its query and compares by value as a data class; the review route
 * is a fixed singleton address.
 */
package app.deeplink

sealed class DaldaDorRoute : DeepLink {

    data class PreparationRoute(val token: String) : DaldaDorRoute() {
        /**
         * For token abc, url is .../preparation?token=abc.
         */
        override val url: String get() = "$URL?token=$token"

        override fun toString(): String = "Preparation(token=$token)"

        private companion object {
            const val URL = "https://links.fitness.example/daldaDor/preparation"
        }
    }

    object SpecializedWorkoutReviewRoute : DaldaDorRoute() {
        private const val URL = "https://links.fitness.example/daldaDor/specializedWorkoutReview"
        override val url: String get() = URL
    }


}
