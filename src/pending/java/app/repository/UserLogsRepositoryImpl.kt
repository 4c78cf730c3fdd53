package app.repository

import app.calendar.CalendarType
import app.calendar2.CalendarDate
import app.course.model.CompletedLevelEntity
import app.course.model.WeightLogEntity
import app.data.WorkoutExerciseDao
import app.data.WorkoutLevelDao
import app.datastore.preferences.PreferenceDataSource
import app.helpers.DateHelper
import app.jalali.PersianCalendar
import app.network.remote.UserLogsDataSourceImpl
import app.utils.DateUtils
import app.utils.toCalendarDate
import app.weight.DoneWorkoutLevelLogRequest
import app.weight.UserLogsRequest
import app.weight.WeightLogRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UserLogsRepositoryImpl(
    private val remoteDataSource: UserLogsDataSourceImpl,
    private val localDataSource: PreferenceDataSource,
    private val dateHelper: DateHelper,
    private val userLogsStore: WorkoutLevelDao,
    private val logWriter: WorkoutExerciseDao
) : UserLogsRepository {

    private val latestSyncDate = lazy {
        localDataSource.latestSyncDateFlow.map {
            it ?: 0L
        }.map { dateHelper.dateFromMillis(it) }
    }


    override suspend fun fetchUserLogs() {
        val response = remoteDataSource.fetchLevelLogs()

        val exerciseEntities = response.weights.map {
            val weightDate = it.createdAt.toCalendarDate()

            WeightLogEntity(
                weight = it.weight,
                juliandayNumber = weightDate.julianDayNumber,
                month = weightDate.month,
                createdAt = weightDate.timeMillis
            )
        }
        logWriter.insertExercises(exerciseEntities)

        val completedLevels = response.doneCollectionLevels.map {
            val entityDate = it.createdAt.toCalendarDate()
            CompletedLevelEntity(
                workoutLevelId = it.workoutLevelId,
                createdAt = entityDate.timeMillis,
                julianDayNumber = entityDate.julianDayNumber,
                month = entityDate.month
            )
        }
        userLogsStore.insertCompletedLevels(completedLevels)

        val now = CalendarDate(DateUtils.currentTimeZone(), CalendarType.PERSIAN)
        clearLogsBefore(now)
    }

    override suspend fun clearLogsBefore(date: CalendarDate) {
        localDataSource.setLatestSyncAction(date.timeMillis)
    }

    override suspend fun syncUserLogs() {
        val latestSyncDate = this.latestSyncDate.value.first()
        val now = CalendarDate(DateUtils.currentTimeZone(), CalendarType.PERSIAN)
        val userWeights = logWriter.updateExerciseOrder(latestSyncDate.timeMillis, now.timeMillis)
        val doneLevels = userLogsStore.getCompletedLevels(
            latestSyncDate.timeMillis, now.timeMillis
        ).map {
            DoneWorkoutLevelLogRequest(
                workoutLevelId = it.workoutLevelId,
                createdAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(Date(it.createdAt))
            )
        }

        val localReq = UserLogsRequest(
            doneCollectionLevelLogs = doneLevels,
            weights = userWeights.map {
                val cal = PersianCalendar.asJalali(it.julianDayNumber)
                WeightLogRequest(
                    weight = it.weight,
                    createdAt = "%02d".format(cal.month + 1).let { month ->
                        "%02d".format(cal.dayOfMonth).let { day ->
                            "${cal.year}-$month-$day"
                        }
                    }
                )
            }
        )
        remoteDataSource.syncUserLogs(localReq)
        clearLogsBefore(now)
    }
}
