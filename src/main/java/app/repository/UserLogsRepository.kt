package app.repository

import app.calendar2.CalendarDate

/** The user's logs kept on the device and synced with the server. */
interface UserLogsRepository {
    suspend fun fetchUserLogs()
    suspend fun clearLogsBefore(date: CalendarDate)
    suspend fun syncUserLogs()
}
