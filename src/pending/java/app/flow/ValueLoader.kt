package app.flow

import app.repository.LevelRepositoryImpl
import app.repository.TagRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class ValueLoader : ExerciseUseCase {

    // 0: level repository, 1: tag repository
    val kind: Int
    val source: Any

    constructor(repository: LevelRepositoryImpl, store: CoroutineDispatcher) : super(store) {
        kind = 0
        source = repository
    }

    constructor(repository: TagRepositoryImpl, store: CoroutineDispatcher) : super(store) {
        kind = 1
        source = repository
    }

    override suspend fun load(params: Any?): Any? = when (kind) {
        0    -> (source as LevelRepositoryImpl).levelStore.loadValue(params as Int)
        else -> (source as TagRepositoryImpl).getTag(params as Int)
    }
}
