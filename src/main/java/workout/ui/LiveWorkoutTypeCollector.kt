/*
 * Emits the WorkoutCategory at the argument index; a negative index such as -1 emits nothing, and
 * an index past the entries throws.
 */
package workout.ui

import androidx.lifecycle.LiveDataScope
import app.model.WorkoutCategory
import com.calnotro.ir.home.workout.WorkoutsViewModel

private suspend fun LiveDataScope<WorkoutCategory>.collectLiveWorkoutType(viewModel: WorkoutsViewModel) {

            val index = viewModel.args.categoryIndex

            if (index >= 0) {
                emit(WorkoutCategory.entries[index])
            }
        }
