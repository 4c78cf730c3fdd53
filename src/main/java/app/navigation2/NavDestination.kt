/*
 * Closed set of navigation targets, each carrying the workout or level id its destination screen
 * needs.
 */
package app.navigation2

sealed class NavDestination {
    object EmptyDestination : NavDestination()
    data class LevelBottomSheetDestination(val workoutId: Int) : NavDestination()
    data class ExerciseListDestination(val levelId: Int) : NavDestination()
    data class LevelDayScreenDestination(val workoutId: Int) : NavDestination()
}
