package exercisestate

import com.calnotro.ir.model.Exercise

/** The number of the level's exercises. */
object ExerciseCountMapper : (List<Exercise>) -> Int {
    override fun invoke(exercises: List<Exercise>) = exercises.size
}
