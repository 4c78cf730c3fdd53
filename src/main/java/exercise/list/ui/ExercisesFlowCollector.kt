/*
 * Loads the exercises for the view model's workout level from its repository and emits that list
 * once to the given collector.
 */
package exercise.list.ui

import com.calnotro.ir.feature.exercise.list.ExercisesViewModel
import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ExercisesViewModel.collectExercises(collector: FlowCollector<List<Exercise>>) {

        val exercises = repository.load(workoutLevelId)

        collector.emit(exercises)
    }
