package app.remote

import app.model.Workout
import app.model.WorkoutCategory
import app.repository.WorkoutByIdFlow
import java.io.Serializable
import pq.e_2

interface NotificationSource {
    fun getNotifications(): e_2<List<Workout>>
    fun getUnreadNotifications(): e_2<List<Workout>>
    fun getReadNotifications(): e_2<List<Workout>>
    fun hasUnread(ids: List<Int>): Boolean
    fun getNotification(id: Int): WorkoutByIdFlow
    suspend fun dismissNotification(id: Int)
    suspend fun markNotifications(notificationId: WorkoutCategory, id: List<Int>): Serializable
}
