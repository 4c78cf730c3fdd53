package exerciselist

import com.calnotro.ir.model.Exercise

/** A tapped exercise of the older player's list. */
interface ExerciseClickListener {
    fun onExerciseClicked(exercise: Exercise)
}
