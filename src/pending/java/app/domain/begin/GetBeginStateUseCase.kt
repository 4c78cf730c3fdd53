package app.domain.begin

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import app.model.WorkoutStatus
import yg.Resource2
import yh.ProfileSource
import app.repository.SubscriptionRepositoryImpl

class GetBeginStateUseCase(
    private val dataStore: SubscriptionRepositoryImpl,
    dispatchers: CoroutineDispatcher,
) : ProfileSource<Unit, Resource2<WorkoutStatus>>(dispatchers = dispatchers){
    override fun execute(parameters: Unit): Flow<Resource2<WorkoutStatus>> =
        dataStore
            .specializedBodyPartsFlow
            .let(::BeginStateFlow)
}
