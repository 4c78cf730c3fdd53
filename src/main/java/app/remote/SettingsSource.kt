/*
 * Streams Notifications2 settings as a Flow and replaces them through a suspending update.
 */
package app.remote

import app.model.Notifications2
import kotlinx.coroutines.flow.Flow

interface SettingsSource {
    fun getSettings(): Flow<Notifications2>
    suspend fun updateSettings(notifications: Notifications2)
}
