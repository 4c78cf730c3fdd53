package app.data

import app.course.model.ExerciseEntity
import app.course.model.StartedWorkoutEntity
import app.course.model.WorkoutEntity
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

interface WorkoutExerciseDao2 {
    fun getAllExercises(): Flow<MutableList<ExerciseEntity?>?>

    fun getExerciseById(id: Int): Flow<ExerciseEntity?>

    suspend fun countExercisesById(id: Int): Int

    fun observeExercises(ids: ArrayList<*>): Flow<MutableList<ExerciseEntity?>?>

    fun findExercisesByIds(ids: MutableList<Int>): ArrayList<ExerciseEntity>

    fun getExercisesByLevels(levelIds: List<Long>): Flow<List<ExerciseEntity>>

    suspend fun removeExerciseById(id: Int)

    suspend fun hasExerciseById(id: Int): Boolean

    suspend fun insertStartedWorkout(workout: StartedWorkoutEntity)

    fun getExercisesByType(types: ArrayList<*>): Flow<MutableList<ExerciseEntity?>?>

    suspend fun loadExerciseById(id: Int): ExerciseEntity?

    fun getLevelsByWorkoutId(workoutId: Long): Flow<*>

    // Runs a raw query built by the caller
    fun runRawQuery(query: k7.a_2): ArrayList<*>

    suspend fun clearExercises()

    suspend fun insertWorkout(workout: WorkoutEntity?)

    suspend fun deleteAllExercises(exercise: ArrayList<ExerciseEntity>)

    fun getExercisesByWorkoutLevels(levelIds: ArrayList<*>): Flow<*>

    suspend fun clearWorkouts()
}
