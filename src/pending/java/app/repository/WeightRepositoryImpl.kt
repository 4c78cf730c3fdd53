package app.repository

import app.calendar.CalendarType
import app.calendar2.CalendarDate
import app.course.model.AverageMonthlyWeightEntity
import app.course.model.WeightLogEntity
import app.data.WorkoutExerciseDao
import app.date.DateHelper
import app.domain.repository.WeightRepository
import app.model.MonthlyAverageWeightLog
import app.model.RangeDate
import app.model.WeightStats
import app.time.defaultTimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class WeightRepositoryImpl(
    private val dataSource: WorkoutExerciseDao,
    private val dateHelper: DateHelper,
) : WeightRepository {
    private val latestWeight: Flow<Int> by lazy {
        WeightLatestFlow(dataSource.getAllWorkoutExercises())
    }

    private val todayWeight: Flow<Int> by lazy {
        WeightTodayFlow(dataSource.getByLevelId(dateHelper.today().julianDayNumber))
    }

    override val exerciseCount: Flow<Int>
        get() = todayWeight

    override fun getLogWeight(): Flow<Int> = latestWeight

    override suspend fun getWeightStats(dateRange: RangeDate): WeightStats {
        val startJdn = dateRange.startDate.julianDayNumber
        val endJdn = dateRange.endDate.julianDayNumber
        val logs = dataSource.getLevelExerciseFlow(startJdn, endJdn).first()
        var maxWeight = 0
        var minWeight = 0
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
        val weightChange = if (logs.isNotEmpty()) {
            logs.first().weight - logs.last().weight
        } else {
            0
        }
        return WeightStats(weightChange, maxWeight, minWeight)
    }

    override suspend fun getTrendsSummary(dateRange: RangeDate): List<MonthlyAverageWeightLog> {
        val startJdn = dateRange.startDate.julianDayNumber
        val endJdn = dateRange.endDate.julianDayNumber
        val logsByMonth = dataSource.getLevelExercises(startJdn, endJdn)
            .associateBy(AverageMonthlyWeightEntity::persianMonthNumber)

        return (0..11).map { monthNumber ->
            MonthlyAverageWeightLog(
                persianMonthNumber = monthNumber,
                averageWeight = logsByMonth[monthNumber]?.averageWeight ?: 0
            )
        }
    }

    override fun logWeight(weight: Int) {
        val now = CalendarDate(timeZone = defaultTimeZone(), calendarType = CalendarType.PERSIAN)
        val newExerciseInfo = WeightLogEntity(
            julianDayNumber = now.julianDayNumber,
            weight = weight,
            persianMonthNumber = now.month,
            createdAt = now.timeMillis,
        )

        dataSource.insertExerciseRow(newExerciseInfo)
    }

    override fun savedWeight(dateRange: RangeDate): WeightLogFlow {
        val startJdn = dateRange.startDate.julianDayNumber
        val endJdn = dateRange.endDate.julianDayNumber
        return WeightLogFlow(
            dataSource.getLevelExerciseFlow(startJdn, endJdn),
            dateRange = dateRange
        )
    }
}
