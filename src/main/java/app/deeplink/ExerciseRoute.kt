/*
 * Exercise deep links: search is a fixed singleton, while the list route is a data class that adds
 * its workout level id as a query parameter.
 */
package app.deeplink

sealed class ExerciseRoute : DeepLink {

    object ExerciseSearchRoute : ExerciseRoute() {
        private const val URL = "https://links.fitness.example/exercise/search"
        override val url: String get() = URL
    }

    data class ExerciseListRoute(val workoutLevelId: Int) : ExerciseRoute() {
        /**
         * Level 5 gives .../exercise/list?workoutLevelId=5.
         */
        override val url: String get() = "$URL?workoutLevelId=$workoutLevelId"

        override fun toString(): String = "List(workoutLevelId=$workoutLevelId)"

        private companion object {
            const val URL = "https://links.fitness.example/exercise/list"
        }
    }

}
