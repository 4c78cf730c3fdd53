/*
 * Screen states: idle, empty, or workouts with the current index, defaulting to an empty list and
 * zero.
 */
package app.taldevex

sealed class TaldeVexState {
    object IdleState : TaldeVexState()
    object EmptyState : TaldeVexState()
    data class AllocatedWorkouts(
        val taldeVexUIs: List<TaldeVexUI> = emptyList(),
        val currentWorkoutIndex: Int = 0
    ) : TaldeVexState()
}
