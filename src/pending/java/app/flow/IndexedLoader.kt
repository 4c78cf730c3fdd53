package app.flow

import app.domain.LevelDetailRepository
import app.repository.LevelRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher

class IndexedLoader(
    private val source: LevelRepositoryImpl,
    store: CoroutineDispatcher
) : LevelDetailRepository(store) {

    override suspend fun load(params: Any?): Any? {
        return source.getLevelWithWorkout(params as Int)
    }
}
