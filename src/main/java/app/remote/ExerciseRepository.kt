package app.remote

import com.calnotro.ir.model.Exercise

/** The exercises in the database: those of a level and those found by name. */
interface ExerciseRepository {
    suspend fun getExercises(id: Int): List<Exercise>

    suspend fun getExercisesByName(name: String): List<Exercise>
}
