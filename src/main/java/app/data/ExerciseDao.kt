/*
 * Declares the Room queries for exercises: the total duration of a workout level, that level's
 * exercise rows in `order` with their exercise entities, a count of those rows, and a full-text
 * title search that returns at most 20 results. ExerciseDaoImpl implements each one by binding the
 * same SQL to a pooled statement.
 */
package app.data

import androidx.room.Dao
import androidx.room.Query
import app.course.model.ExerciseEntity
import app.course.model.WorkoutLevelExerciseWithExerciseEntities

@Dao
interface ExerciseDao {



    /**
     * Counter exercises count exercise_time five times and other types count it once, and
     * rest_Time is added in both cases. Example: a counter row with 12 and 20 gives 80, a timer
     * row with 30 and 10 gives 40, and the sum 120 divided by 60 gives 2.
     */
    @Query(
        """
            SELECT SUM(CASE WHEN exercise.type = "COUNTER_EXERCISE" THEN (workout_level_exercise.exercise_time * 5)+workout_level_exercise.rest_Time  ELSE workout_level_exercise.exercise_time +workout_level_exercise.rest_Time END ) / 60 FROM workout_level_exercise JOIN exercise ON  exercise.id = exercise_id WHERE workout_level_id = :workoutLevelId 
        """
    )
    suspend fun getExerciseDurationById(workoutLevelId: Int):Int

    @Query("SELECT * FROM workout_level_exercise WHERE workout_level_id = :levelId ORDER BY `order`")
    suspend fun getExercisesForLevel(levelId:Int): List<WorkoutLevelExerciseWithExerciseEntities>
    @Query("SELECT COUNT(*) FROM workout_level_exercise WHERE workout_level_id = :levelId")
    suspend fun countExercisesInLevel(levelId:Int):Int

    /**
     * A null query turns the concatenated pattern into NULL, and GROUP BY title keeps one row per
     * title.
     */
    @Query(
        """SELECT * FROM exercise
            JOIN exercise_fts ON exercise.id = exercise_fts.rowid
            WHERE exercise_fts MATCH '*' || :query || '*'
            GROUP BY exercise_fts.title LIMIT 20"""
    )
    suspend fun searchExercises( query: String?): List<ExerciseEntity>
}
