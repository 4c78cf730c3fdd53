package navigation

import androidx.navigation.NavDirections
import com.calnotro.ir.model.Exercise

/** Opens an exercise's detail: the same action, with the exercise, as the older search screen's. */
class ExerciseDetail(val exercise: Exercise) : NavDirections by SearchExercisesFragmentDirections.toExercise(exercise)
