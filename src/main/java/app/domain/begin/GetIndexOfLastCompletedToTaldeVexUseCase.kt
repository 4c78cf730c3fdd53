package app.domain.begin

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineDispatcher
import app.usecase.LaunchCounterAction
import app.repository.SubscriptionRepositoryImpl

class GetIndexOfLastCompletedToTaldeVexUseCase(
    private val dataStore: SubscriptionRepositoryImpl,
    dispatchers: CoroutineDispatcher,
) : LaunchCounterAction<Int?>(
    coroutineDispatcher = dispatchers,
){
    // Index of the last fully completed workout, or -1 when none is completed.
    override suspend fun compute(): Int? =
        dataStore
            .specializedBodyPartsFlow
            .first()
            .indexOfLast { it.progress == 1F }
}
