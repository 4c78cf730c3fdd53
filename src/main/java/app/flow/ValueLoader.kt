package app.flow

import app.repository.LevelRepositoryImpl
import app.repository.TagRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class ValueLoader : ExerciseUseCase<Int, Any?> {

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

    override suspend fun execute(params: Int): Any? = when (kind) {
        0    -> (source as LevelRepositoryImpl).levelStore.hasSingleLevel(params)
        else -> (source as TagRepositoryImpl).getTag(params)
    }

    /** The tag with [tagId], as the tag repository's loader gives it (the older tags sheet's default tag). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadTag(tagId: Int): core.result.Resource2<app.model.Tag> = invoke(tagId) as core.result.Resource2<app.model.Tag>
}
