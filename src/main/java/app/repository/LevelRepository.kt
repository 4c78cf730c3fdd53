package app.repository

import app.model.LevelDetail
import app.model.LevelType

/** The levels of a workout in the database, and a specialized workout's levels fetched into it. */
interface LevelRepository {
    suspend fun fetchSpecializedWorkoutData(workoutId: Int)

    suspend fun loadWorkoutList(workoutId: Int): List<LevelType>

    suspend fun getLevelWithWorkout(levelId: Int): LevelDetail
}
