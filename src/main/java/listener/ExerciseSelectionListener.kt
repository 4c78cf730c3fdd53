package listener

import com.calnotro.ir.model.Exercise

/** Told when the user picks an exercise from a list. */
interface ExerciseSelectionListener {
    fun onExerciseSelected(exercise: Exercise)
}
