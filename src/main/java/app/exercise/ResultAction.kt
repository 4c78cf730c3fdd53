/*
 * Results the exercise flow can emit; opening the done screen carries the workout level id.
 */
package app.exercise

sealed class ResultAction {
    data class OpenToDoneScreen(
        val workoutLevelId: Int,
    ) : ResultAction()
}
