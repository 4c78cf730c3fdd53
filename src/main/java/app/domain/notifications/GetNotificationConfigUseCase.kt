/*
 * Exposes the stored reminder settings as a flow of results.
 */
package app.domain.notifications

import app.model.Notifications2
import app.remote.SettingsSource
import app.usecase.ProfileSource
import core.result.Resource2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored workout reminder settings, each as a success. */
class GetNotificationConfigUseCase(
    private val repository: SettingsSource,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, Notifications2>(dispatcher) {
    /**
     * Every settings emission becomes a success, so this map never produces a loading or error
     * value of its own.
     */
    override fun createFlow(param: Unit): Flow<Resource2<Notifications2>> =
        repository.getSettings().map { Resource2.ResourceSuccess(it) }
}
