package exercisestate

import com.calnotro.ir.exercise.presentations.ExerciseViewModel
import com.calnotro.ir.model.Exercise

/** The level's length in minutes, as the ViewModel works it out. */
class TotalMinutesMapper(private val viewModel: ExerciseViewModel) : (List<Exercise>) -> Int {
    override fun invoke(exercises: List<Exercise>) = viewModel.calculateTotalMinutes(exercises)
}
