/*
 * Streams all, unread and read lists of Workout, checks a list of ids synchronously, returns one
 * item as a WorkoutByIdFlow, and suspends to dismiss one by id or to mark by an optional category
 * and tag ids, returning a Workout list.
 */
package app.remote

import app.model.Workout
import app.model.WorkoutCategory
import app.repository.WorkoutByIdFlow
import kotlinx.coroutines.flow.Flow

interface NotificationSource {
    fun getNotifications(): Flow<List<Workout>>
    fun getUnreadNotifications(): Flow<List<Workout>>
    fun getReadNotifications(): Flow<List<Workout>>
    fun hasUnread(ids: List<Int>): Boolean
    fun getNotification(id: Int): WorkoutByIdFlow
    suspend fun dismissNotification(id: Int)
    suspend fun markNotifications(category: WorkoutCategory?, tagIds: List<Int>): List<Workout>
}
