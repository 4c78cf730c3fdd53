package app.flow

import app.repository.LevelRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class PageLoader(
    private val source: LevelRepositoryImpl,
    store: CoroutineDispatcher
) : ExerciseUseCase(store) {

    override suspend fun load(params: Any?): Any? {
        return source.levelStore.loadPage(params as Int)
    }
}
