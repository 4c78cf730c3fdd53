/*
 * Adds one binding model per workout to the Epoxy controller, each with a click listener into the
 * fragment and a default item style.
 */
package workout.ui

import app.epoxy.AllWorkoutBindingModel_
import app.model.Workout
import app.style.ItemStyle
import com.airbnb.epoxy.EpoxyController
import com.calnotro.ir.home.workout.WorkoutsFragment

class WorkoutModelsBuilder(
    private val workouts: List<Workout>,
    private val fragment: WorkoutsFragment
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        workouts.forEachIndexed { idx, w ->
            AllWorkoutBindingModel_()
                .id(w.id, if (idx == 0) 0 else 1)
                .workout(w)
                .onWorkoutClickListener(WorkoutClickListener(fragment))
                .style(ItemStyle())
                .addTo(controller)
        }
    }
}
