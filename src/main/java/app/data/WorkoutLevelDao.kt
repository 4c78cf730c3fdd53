package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.course.model.CompletedLevelEntity
import app.course.model.LevelEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WorkoutLevelDao {

    @Query("SELECT * FROM `WorkoutLevelEntity` where `workout_id` LIKE :workoutId")
    fun getLevelsFlow(workoutId: Long): Flow<List<LevelEntity>>

    @Query("SELECT * FROM `WorkoutLevelEntity` where `workout_id` = :workoutId")
    suspend fun getLevelsForWorkout(workoutId: Int)

    @Insert
    suspend fun insertLevels(levels: java.util.ArrayList<LevelEntity>)

    @Query("SELECT * FROM `WorkoutLevelEntity` JOIN completed_levels on completed_levels.level_id = id where `workout_id` LIKE :workoutId")
    fun getWorkoutLevelsFlow(workoutId: Long): Flow<List<LevelEntity>>
    @Query("SELECT id FROM WorkoutLevelEntity where id BETWEEN :minOrder AND :maxOrder")
    fun getLevelIds(minOrder: Long, maxOrder: Long):java.util.ArrayList<LevelEntity>

    @Query("SELECT type FROM workoutlevelentity where workout_id =:workoutId GROUP BY workoutlevelentity.id ORDER BY `level_order` LIMIT 2")
    suspend fun getLevelTypes(workoutId: Int)

    @Query("SELECT name FROM workoutlevelentity where workout_id =:workoutId GROUP BY workoutlevelentity.id ORDER BY `level_order` LIMIT 2")
    suspend fun getLevelNames(workoutId: Int)

    @Query("SELECT * FROM WorkoutLevelEntity where workout_id = :workoutId ORDER BY `level_order`")
    fun getLevelsFlowById(workoutId: Int): Flow<List<LevelEntity?>>

    @Query("SELECT id FROM WorkoutLevelEntity where workout_id = :levelId ORDER BY `level_order` LIMIT 1")
    suspend fun getFirstLevelId(levelId: Int): Int


    @Query("SELECT * FROM WorkoutLevelEntity where id BETWEEN :minOrder AND :maxOrder ORDER BY `level_order`")
    fun getLevelsFlowByIds(minOrder: Long, maxOrder: Long): Flow<List<LevelEntity?>>
    @Query("SELECT * FROM WorkoutLevelEntity where id BETWEEN :startId AND :endId ORDER BY `level_order`")
    fun getLevelsFlowRange(startId: Long, endId: Long): java.util.ArrayList<LevelEntity?>

    @Query("select exists(select * from completed_levels where completed_levels.level_id= :id)")
    suspend fun isLevelDone(id: Int):Boolean
    @Query("select SUM(COALESCE(duration,0)) from workoutlevelentity where id BETWEEN :min AND 1000000")
    suspend fun getLevelDuration(min: Int):Int

    @Query("SELECT COUNT(*) FROM `WorkoutLevelEntity` JOIN `completed_levels` ON `level_id` = id WHERE `workout_id` = :workoutId")
    fun countLevelsInRange(startId: Long, workoutId: Long): Int

    @Query("SELECT COUNT(*) FROM `WorkoutLevelEntity` JOIN `completed_levels` ON `level_id` = id WHERE `workout_id`= :workoutId")
    fun countLevelsBetween(workoutId: Long, workoutId2:Long): Int
    @Query("SELECT * FROM `WorkoutLevelEntity` JOIN `completed_levels` ON `level_id` = id WHERE `workout_id` BETWEEN :startId AND :endId")
    fun getLevelsInRange(startId: Long, endId: Long):Flow<List<LevelEntity?>>

    @Query("UPDATE WorkoutLevelEntity SET completed_count = completed_count + 1 WHERE `id` = :startId OR `id` = :endId")
    suspend fun updateLevelOrder(startId: Long, endId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCompletedLevel(completedLevel: CompletedLevelEntity)

    @Query("DELETE FROM completed_levels")
    suspend fun clearCompletedLevels()
}
