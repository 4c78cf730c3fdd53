package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.course.model.WeightLogEntity
import app.course.model.WorkoutLevelExerciseCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
interface WorkoutExerciseDao {



    @Query("SELECT * FROM `workout_level_exercise` JOIN `exercise` ON `workout_level_exercise`.`exercise_id` = `exercise`.`id`")
    fun getAllWorkoutExercises(): Flow<List<WorkoutLevelExerciseCrossRef>>

    @Insert
    suspend fun insertExercises(levels: ArrayList<WorkoutLevelExerciseCrossRef>)

    @Query("SELECT * FROM `workout_level_exercise` JOIN `exercise` ON `workout_level_exercise`.`exercise_id` = `exercise`.`id` WHERE `workout_level_id` LIKE :workoutId ORDER BY `order` DESC")
    fun getByLevelId(workoutId: Long): Flow<List<WorkoutLevelExerciseCrossRef>>

    @Query("UPDATE `workout_level_exercise` SET `order`= `order`+1  WHERE `workout_level_id` = :levelId AND `exercise_id` = :levelOrder")
    suspend fun updateExerciseOrder(levelId: Long, levelOrder: Long)

    @Query("DELETE FROM `workout_level_exercise`")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExerciseRow(weightLog: WeightLogEntity)

    @Query("SELECT * FROM `workout_level_exercise` JOIN `exercise` ON `workout_level_exercise`.`exercise_id` = `exercise`.`id` WHERE `workout_level_id` = :levelId AND `exercise_id` = :exerciseId ORDER BY `order`")
    suspend fun getLevelExercises(levelId: Long, exerciseId: Long):List<WorkoutLevelExerciseCrossRef>

    @Query("SELECT * FROM `workout_level_exercise` JOIN `exercise` ON `workout_level_exercise`.`exercise_id` = `exercise`.`id` WHERE `workout_level_id` = :levelId AND `exercise_id` = :exerciseId ORDER BY `order`")
    fun getLevelExerciseFlow(levelId: Long, exerciseId: Long):Flow<List<WorkoutLevelExerciseCrossRef>>
}
