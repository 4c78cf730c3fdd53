/*
 * Holds a navigation event with the id of the workout whose exercise list should open.
 */
package app.level.challenge

sealed class ChallengeLevelDayEvent {
    data class NavigateToExerciseList(val workoutId: Int) : ChallengeLevelDayEvent()
}
