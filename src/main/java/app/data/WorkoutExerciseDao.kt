/*
 * Declares the weight-log store: Flow-returning observers, suspend one-shot reads, writes and
 * deletes, and a non-suspend insert. Single days and day ranges are addressed by Julian day
 * number, and other range queries take from and to bounds.
 */
package app.data

import app.course.model.AverageMonthlyWeightEntity
import app.course.model.WeightLogEntity
import kotlinx.coroutines.flow.Flow

interface WorkoutExerciseDao {

    fun observeAllWeights(): Flow<Int?>

    suspend fun insertAll(weightLogs: ArrayList<WeightLogEntity>)

    fun observeWeightByDay(julianDayNumber: Long): Flow<Int?>

    suspend fun getByCreatedAtRange(from: Long, to: Long): List<WeightLogEntity>

    suspend fun deleteAll()

    fun insert(weightLogEntity: WeightLogEntity)

    suspend fun getMonthlyAverageWeights(from: Long, to: Long): List<AverageMonthlyWeightEntity>

    fun observeByJulianDayRange(from: Long, to: Long): Flow<List<WeightLogEntity>>
}
