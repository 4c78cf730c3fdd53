/*
 * Stores the fitness data set of workouts, levels, exercises, tags and the link rows between them
 * through Room. update is the entry point. It calls deleteOldFitnessData, then insertFitnessData,
 * then finishUpdate, and each of those is a fixed sequence of the annotated inserts, updates and
 * SQL statements declared in this interface.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.course.model.ExerciseEntity
import app.course.model.FitnessDataEntities
import app.course.model.LevelEntity
import app.course.model.TagEntity
import app.course.model.WorkoutEntity
import app.course.model.WorkoutLevelCrossRef
import app.course.model.WorkoutLevelExerciseCrossRef
import app.course.model.WorkoutTagCrossRef

@Dao
interface FitnessDataDao {

    /**
     * REPLACE deletes any existing row with a conflicting key and then inserts the new one, so
     * loading the same data twice leaves a single copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkoutLevels(workouts: List<WorkoutEntity>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLevelRows(result: List<LevelEntity>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLevelSets(levels: List<ExerciseEntity>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLevelTags(tags: List<TagEntity>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExerciseRows(rows:  List<WorkoutLevelCrossRef>?)

    @Update
    suspend fun updateWorkoutLevels(levelExercises: List<WorkoutLevelExerciseCrossRef>?)

    @Insert
    suspend fun insertLevelExercises(workoutTag: List<WorkoutTagCrossRef>?)

    /**
     * Only workouts whose deletable column is true are removed.
     */
    @Query("DELETE FROM exercise ;DELETE FROM workout WHERE `deletable`;DELETE FROM tag;DELETE FROM workoutlevelentity;DELETE FROM workout_level_exercise")
    suspend fun deleteOldFitnessDataRows()

    /**
     * Tags whose week is 0 or lower are not removed by this statement.
     */
    @Query("DELETE FROM workout_level_exercise;DELETE FROM workoutlevelentity;DELETE FROM tag WHERE `week` > 0;DELETE FROM workout_tag")
    suspend fun deleteFitnessRows()

    @Query("SELECT COUNT(id) FROM workoutlevelentity")
    suspend fun getLevelCount()

    @Query("VACUUM")
    suspend fun finishDeletion()

    @Query("VACUUM;PRAGMA optimize")
    suspend fun finishUpdate()

    /**
     * All seven calls share one transaction, so an exception in any of them rolls back the rows
     * inserted before it.
     */
    @Transaction
    suspend fun insertFitnessData(fitnessData: FitnessDataEntities) {
        insertWorkoutLevels(fitnessData.workoutEntities)
        insertLevelRows(fitnessData.levelEntities)
        insertLevelSets(fitnessData.exercisesEntities)
        insertLevelTags(fitnessData.tagEntities)
        insertExerciseRows(fitnessData.workoutLevel)
        updateWorkoutLevels(fitnessData.workoutLevelExercise)
        insertLevelExercises(fitnessData.workoutTag)
    }

    @Transaction
    suspend fun update(fitnessData: FitnessDataEntities) {
        deleteOldFitnessData()
        insertFitnessData(fitnessData)
        finishUpdate()
    }

    @Transaction
    suspend fun deleteOldFitnessData() {
        getLevelCount()
        deleteFitnessRows()
        deleteOldFitnessDataRows()
        finishDeletion()
    }
}
