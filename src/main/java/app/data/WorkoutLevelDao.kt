/*
 * Declares the store for completed workout levels and their statistics: burned calories and
 * workout time over Julian-day ranges, daily and monthly breakdowns, and lookups of a workout's
 * levels. Flow methods are observers and suspend methods are one-shot. The plain Int and ArrayList
 * methods run synchronously on the caller's thread. The default methods at the end only forward to
 * the declared queries.
 */
package app.data

import app.course.model.BurnedCalorieEntity
import app.course.model.CompletedLevelEntity
import app.course.model.LevelDayEntities
import app.course.model.LevelTypeEntity
import app.course.model.MonthlyAverageBurnedEntity
import app.course.model.WorkoutLevelWithLevelEntities
import app.course.model.WorkoutTimeInDayEntity
import app.model.TotalWorkoutTimeInMonth
import kotlinx.coroutines.flow.Flow

interface WorkoutLevelDao {

    suspend fun deleteByWorkoutId(workoutId: Int)

    suspend fun insert(completedLevelEntity: CompletedLevelEntity)

    /**
     * Like getWorkoutTime, this takes currentJDN first and previousJDN second; the other range
     * methods here take previousJDN first.
     */
    fun getBurnedCalories(currentJDN: Long, previousJDN: Long): Int

    fun observeWorkoutTimeSince(previousJDN: Long): Flow<Int?>

    suspend fun deleteAll()

    suspend fun getCompletedLevelsBetween(from: Long, to: Long): List<CompletedLevelEntity>

    fun observeDailyBurnedCalories(previousJDN: Long, currentJDN: Long): Flow<List<BurnedCalorieEntity>>

    /**
     * The parameter is an ArrayList, so any other List has to be copied into one before the call.
     */
    suspend fun insertAll(completedLevelEntities: ArrayList<CompletedLevelEntity>)

    suspend fun getWorkoutLevelById(workoutLevelId: Int): WorkoutLevelWithLevelEntities

    fun observeBurnedCaloriesSince(previousJDN: Long): Flow<Int?>

    fun getMonthlyBurnedCalories(previousJDN: Long, currentJDN: Long): ArrayList<MonthlyAverageBurnedEntity>

    suspend fun getLevelsOfWorkout(workoutId: Int): List<LevelTypeEntity>

    suspend fun getLastLevelId(workoutId: Int): Int?

    fun observeDailyWorkoutTime(previousJDN: Long, currentJDN: Long): Flow<List<WorkoutTimeInDayEntity>>

    fun observeWorkoutLevels(workoutId: Int): Flow<List<LevelDayEntities>>

    suspend fun getFirstLevelId(workoutId: Int): Int?

    fun getWorkoutTime(currentJDN: Long, previousJDN: Long): Int

    suspend fun hasSingleLevel(workoutId: Int): Boolean?

    fun getMonthlyWorkoutTime(previousJDN: Long, currentJDN: Long): ArrayList<TotalWorkoutTimeInMonth>

    // the time chart's yearly range: the workout time of each Persian month
    fun getWorkoutTimeByMonth(previousJDN: Long, currentJDN: Long) = getMonthlyWorkoutTime(previousJDN, currentJDN)

    // the calorie and time summaries: a range's burned calories, and its workout time in seconds
    fun getTotalBurnedCalorie(previousJDN: Long, currentJDN: Long) = getBurnedCalories(previousJDN, currentJDN)

    fun getTotalWorkoutSeconds(previousJDN: Long, currentJDN: Long) = getWorkoutTime(previousJDN, currentJDN)
}
