/*
 * Declares workout data access of three kinds. Flow functions deliver workout lists joined with
 * tags, level days or progress. Suspend functions insert workouts or started workouts and run
 * updates keyed by one id or by none. Plain functions such as getExistingValdaLin and
 * getWorkoutsWithTags return an ArrayList directly to the calling thread.
 */
package app.data

import androidx.sqlite.db.SupportSQLiteQuery
import app.course.model.StartedWorkoutEntity
import app.course.model.WorkoutEntity
import app.course.model.WorkoutWithLevelDayEntities
import app.course.model.WorkoutWithProgressEntity
import app.course.model.WorkoutWithTagEntities
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

interface WorkoutExerciseDao2 {
    fun observeTypeFiveWorkouts(): Flow<List<WorkoutWithLevelDayEntities>>

    fun observeWorkoutWithTags(id: Int): Flow<WorkoutWithTagEntities?>

    suspend fun runWorkoutUpdate(id: Int)

    fun observeRecentlyCreatedWorkouts(types: ArrayList<Int>): Flow<List<WorkoutWithTagEntities>>

    /**
     * The Int? element type lets the returned list contain null entries.
     */
    fun getExistingValdaLin(ids: List<Int>): ArrayList<Int?>

    fun observeWorkoutProgress(ids: List<Int>): Flow<List<WorkoutWithProgressEntity>>

    suspend fun getWorkoutById(id: Int): WorkoutWithTagEntities?

    suspend fun isWorkoutDone(id: Int): Boolean?

    suspend fun insertStartedWorkout(startedWorkout: StartedWorkoutEntity)

    fun observeRecentlyStartedWorkouts(types: ArrayList<Int>): Flow<List<WorkoutWithTagEntities>>

    suspend fun runWorkoutChange(id: Int)

    fun observeSubscriptionWorkoutCount(timestamp: Long): Flow<Int?>

    // Runs a raw query built by the caller
    fun getWorkoutsWithTags(query: SupportSQLiteQuery): ArrayList<WorkoutWithTagEntities>

    /**
     * Takes no arguments, so whatever it changes is not limited to one workout id.
     */
    suspend fun runWorkoutCleanup()

    suspend fun insertWorkout(workout: WorkoutEntity)

    suspend fun insertWorkouts(workouts: ArrayList<WorkoutEntity>)

    fun observeCoachSuggestedWorkouts(types: ArrayList<Int>): Flow<List<WorkoutWithTagEntities>>

    suspend fun runWorkoutReset()
}
