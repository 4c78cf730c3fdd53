/*
 * Provides the current WorkoutStatus as a flow by wrapping the data store's specialized body-parts
 * flow in BeginStateFlow, so every stored list change yields a new status.
 */
package app.domain.begin

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import app.model.WorkoutStatus
import core.result.Resource2
import app.usecase.ProfileSource
import app.repository.SubscriptionRepositoryImpl

class GetBeginStateUseCase(
    private val dataStore: SubscriptionRepositoryImpl,
    dispatchers: CoroutineDispatcher,
) : ProfileSource<Unit, WorkoutStatus>(dispatchers){
    override fun createFlow(param: Unit): Flow<Resource2<WorkoutStatus>> =
        dataStore
            .specializedBodyPartsFlow
            .let(::BeginStateFlow)
}
