package app.home.workout

import app.model.Workout

/** A workout tapped in the home's recent section, passed on with the section's name. */
class RecentWorkoutClickAdapter(
    private val onWorkoutRowClick: (Workout, String) -> Unit,
) : (Workout) -> Unit {
    override fun invoke(workout: Workout) = onWorkoutRowClick(workout, "recent")
}
