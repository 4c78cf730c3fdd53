package app.domain.begin

import cq.W
import kotlinx.coroutines.CoroutineDispatcher
import yh.LaunchCounterAction
import app.repository.SubscriptionRepositoryImpl

class GetIndexOfLastCompletedToTaldeVexUseCase(
    private val dataStore: SubscriptionRepositoryImpl,
    dispatchers: CoroutineDispatcher,
) : LaunchCounterAction<Int?>(
    dispatchers = dispatchers,
){
    // Index of the last fully completed workout, or -1 when none is completed.
    override suspend fun execute(): Int? =
        dataStore
            .specializedBodyPartsFlow
            .W()
            .indexOfLast { it.progress == 1F }
}
