/*
 * Moves user weight logs and completed-level logs between the server and local DAOs, using a
 * stored latest-sync timestamp as the boundary. fetchUserLogs downloads the logs, stores them as
 * entities tagged with Persian calendar dates, and then records the current time. syncUserLogs
 * reads that timestamp, uploads everything created between it and now, and records now again. Both
 * paths end in clearLogsBefore, which only writes the timestamp.
 */
package app.repository

import androidx.datastore.preferences.core.edit
import calendar.model.CalendarType
import app.calendar2.CalendarDate
import app.course.model.CompletedLevelEntity
import app.course.model.WeightLogEntity
import app.data.WorkoutExerciseDao
import app.data.WorkoutLevelDao
import app.datastore.preferences.PreferenceDataSource
import app.util.DateHelper
import app.network.remote.UserLogsDataSourceImpl
import app.datastore.preferences.SetLatestSyncAction
import app.util.DateUtils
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
    internal val localDataSource: PreferenceDataSource,
    private val dateHelper: DateHelper,
    private val userLogsStore: WorkoutLevelDao,
    private val logWriter: WorkoutExerciseDao
) : UserLogsRepository {

    /**
     * Built on first use. A missing stored timestamp becomes 0L, so the first sync covers every
     * log since the epoch. Each value is wrapped as a Persian CalendarDate in the default time
     * zone.
     */
    private val latestSyncDate = lazy {
        localDataSource.latestSyncFlow.value.map {
            it ?: 0L
        }.map { CalendarDate(it, DateUtils.defaultTimeZone(), CalendarType.PERSIAN) }
    }


    override suspend fun fetchUserLogs() {
        val response = remoteDataSource.fetchLevelLogs()

        // Each weight stores its Julian day number, Persian month and millis, all taken from the
        // parsed createdAt.
        val exerciseEntities = response.weights.map {
            val weightDate = it.createdAt.toCalendarDate()

            WeightLogEntity(
                weight = it.weight,
                julianDayNumber = weightDate.julianDayNumber,
                persianMonthNumber = weightDate.month,
                createdAt = weightDate.timeMillis
            )
        }
        logWriter.insertAll(ArrayList(exerciseEntities))

        val completedLevels = response.doneWorkoutLevelLogResponse.map {
            val entityDate = it.createdAt.toCalendarDate()
            CompletedLevelEntity(
                id = 0,
                workoutLevelId = it.workoutLevelId,
                createdAt = entityDate.timeMillis,
                julianDayNumber = entityDate.julianDayNumber,
                persianMonthNumber = entityDate.month
            )
        }
        userLogsStore.insertAll(ArrayList(completedLevels))

        // Marks now as the latest sync point, so a later syncUserLogs uploads only logs from this
        // point on.
        val now = CalendarDate(DateUtils.defaultTimeZone(), CalendarType.PERSIAN)
        clearLogsBefore(now)
    }

    /**
     * Applies SetLatestSyncAction with the date's millis to the preferences inside a DataStore
     * edit. No logs are deleted here.
     */
    override suspend fun clearLogsBefore(date: CalendarDate) {
        localDataSource.dataStore.edit { SetLatestSyncAction(localDataSource, date.timeMillis)(it) }
    }

    override suspend fun syncUserLogs() {
        // Reads the current stored timestamp once and does not observe later changes.
        val latestSyncDate = this.latestSyncDate.value.first()
        val now = CalendarDate(DateUtils.defaultTimeZone(), CalendarType.PERSIAN)
        val userWeights = logWriter.getByCreatedAtRange(latestSyncDate.timeMillis, now.timeMillis)
        val doneLevels = userLogsStore.getCompletedLevelsBetween(
            latestSyncDate.timeMillis, now.timeMillis
        ).map {
            // Completed levels are sent as yyyy-MM-dd HH:mm:ss strings, formatted in the JVM
            // default time zone with US digits.
            DoneWorkoutLevelLogRequest(
                workoutLevelId = it.workoutLevelId,
                createdAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(Date(it.createdAt))
            )
        }

        val localReq = UserLogsRequest(
            doneWorkoutLevels = doneLevels,
            weights = userWeights.map {
                // Weights are sent as date-only strings rebuilt from the stored Julian day in the
                // Persian calendar. The month is offset by one, so month 0, day 5 of year 1402
                // becomes 1402-01-05.
                val cal = CalendarType.PERSIAN.calendar.fromJulianDay(it.julianDayNumber)
                WeightLogRequest(
                    weight = it.weight,
                    createdAt = "%02d".format(Locale.US, cal.month + 1).let { month ->
                        "%02d".format(Locale.US, cal.dayOfMonth).let { day ->
                            "${cal.year}-$month-$day"
                        }
                    }
                )
            }
        )
        // If the upload throws, the timestamp below is not updated, so the next sync resends the
        // same range.
        remoteDataSource.syncUserLogs(localReq)
        clearLogsBefore(now)
    }
}
