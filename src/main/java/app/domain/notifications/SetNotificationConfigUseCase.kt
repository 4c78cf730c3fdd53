/*
 * Writes the reminder settings off the caller's thread.
 */
package app.domain.notifications

import app.model.Notifications2
import app.remote.SettingsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Stores the workout reminder settings. */
class SetNotificationConfigUseCase(
    private val repository: SettingsSource,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Returns whatever updateSettings returns, and the caller suspends until the write ends.
     */
    suspend fun execute(config: Notifications2) = withContext(dispatcher) { repository.updateSettings(config) }
}
