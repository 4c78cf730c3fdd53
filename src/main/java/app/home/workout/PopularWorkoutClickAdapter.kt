package app.home.workout

import app.model.Workout

/** A workout tapped in the home's most popular section, passed on with the section's name. */
class PopularWorkoutClickAdapter(
    private val onWorkoutRowClick: (Workout, String) -> Unit,
) : (Workout) -> Unit {
    override fun invoke(workout: Workout) = onWorkoutRowClick(workout, "most_popular")
}
