/*
 * Implements DeviceInfoSource over weight log storage. It provides the latest and today's weight
 * streams, statistics over a date range, Persian-calendar monthly averages, inserting a new
 * weight, and a live log stream for a range. Nullable DAO streams are wrapped so that missing
 * weights read as 0.
 */
package app.repository

import calendar.model.CalendarType
import app.calendar2.CalendarDate
import app.course.model.AverageMonthlyWeightEntity
import app.course.model.WeightLogEntity
import app.data.WorkoutExerciseDao
import app.model.MonthlyAverageWeightLog
import app.model.RangeDate
import app.model.WeightStats
import app.remote.DeviceInfoSource
import app.util.DateHelper
import app.util.DateUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class WeightRepositoryImpl(
    private val dataSource: WorkoutExerciseDao,
    private val dateHelper: DateHelper,
) : DeviceInfoSource {
    /**
     * Built once on first use, so every caller shares the same wrapper around the all-weights
     * query.
     */
    private val latestWeight: Flow<Int> by lazy {
        WeightLatestFlow(dataSource.observeAllWeights())
    }

    /**
     * A getter, so today's day number is read on each access. A flow obtained earlier keeps
     * observing the day it was built with.
     */
    private val todayWeight: Flow<Int> get() = run {
        WeightTodayFlow(dataSource.observeWeightByDay(dateHelper.today().julianDayNumber))
    }

    override fun getDeviceCount(): Flow<Int> = todayWeight

    override fun getDeviceId(): Flow<Int> = latestWeight

    override suspend fun registerDevice(dateRange: RangeDate): WeightStats {
        val startJdn = dateRange.startDate.julianDayNumber
        val endJdn = dateRange.endDate.julianDayNumber
        val logs = dataSource.observeByJulianDayRange(startJdn, endJdn).first()
        // Max starts at 0, so with no logs the max stays 0.
        var maxWeight = 0
        var minWeight = 0
        // Example: weights 70, 68, 72 give max 72 and min 68.
        for (log in logs) {
            val weight = log.weight
            if (weight > maxWeight) {
                maxWeight = weight
            }
            // A minimum of 0 means no minimum has been recorded yet
            if (weight < minWeight || minWeight == 0) {
                minWeight = weight
            }
        }
        // The change is last minus first, in the order the query returns. In the example that is
        // 72 - 70 = 2. An empty range gives 0, 0, 0.
        val weightChange = if (logs.isNotEmpty()) {
            logs.last().weight - logs.first().weight
        } else {
            0
        }
        return WeightStats(weightChange, maxWeight, minWeight)
    }

    override suspend fun syncDevice(dateRange: RangeDate): List<MonthlyAverageWeightLog> {
        val startJdn = dateRange.startDate.julianDayNumber
        val endJdn = dateRange.endDate.julianDayNumber
        val logsByMonth = dataSource.getMonthlyAverageWeights(startJdn, endJdn)
            .associateBy(AverageMonthlyWeightEntity::persianMonthNumber)

        // Always returns twelve entries, for month numbers 0 to 11, using 0 where the range has no
        // average. Query rows with a month number outside 0..11 are dropped.
        return (0..11).map { monthNumber ->
            MonthlyAverageWeightLog(
                monthNumber = monthNumber,
                averageWeight = logsByMonth[monthNumber]?.averageWeight ?: 0
            )
        }
    }

    override fun getDeviceName(weight: Int) {
        // Records the weight at the current moment in the default time zone. It stores the Persian
        // month number, which syncDevice uses as the key for monthly averages.
        val now = CalendarDate(timeZone = DateUtils.defaultTimeZone(), calendarType = CalendarType.PERSIAN)
        val newExerciseInfo = WeightLogEntity(
            julianDayNumber = now.julianDayNumber,
            weight = weight,
            persianMonthNumber = now.month,
            createdAt = now.timeMillis,
        )

        dataSource.insert(newExerciseInfo)
    }

    /**
     * The range itself is passed as converter. Unlike registerDevice, which reads only the first
     * emission, this stream stays live.
     */
    override fun getDeviceStatus(dateRange: RangeDate): WeightLogFlow {
        val startJdn = dateRange.startDate.julianDayNumber
        val endJdn = dateRange.endDate.julianDayNumber
        return WeightLogFlow(
            dataSource.observeByJulianDayRange(startJdn, endJdn),
            converter = dateRange
        )
    }
}
