/*
 * Sends one execute call to one of four data sources, chosen by which constructor built the
 * adapter. Each constructor records a kind code and its source. execute casts the source and
 * params to that code's types, so callers must pass the matching params type. loadTagGroups casts
 * the invoke result for the tag case.
 */
package app.flow

import app.model.RangeDate
import app.model.TagCategory
import app.payments.PaymentReceiptSource
import app.remote.DeviceInfoSource
import app.repository.LevelRepositoryImpl
import app.repository.TagRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class RepositoryAdapter : ExerciseUseCase<Any?, Any?> {

    // 0: level, 1: tag, 2: weight, 3: payment receipt source
    val kind: Int
    /**
     * Typed as Any so one field can hold any of the four sources, and execute casts it back by
     * kind.
     */
    val source: Any

    constructor(levelRepository: LevelRepositoryImpl, store: CoroutineDispatcher) : super(store) {
        kind = 0
        source = levelRepository
    }

    constructor(tagRepository: TagRepositoryImpl, store: CoroutineDispatcher) : super(store) {
        kind = 1
        source = tagRepository
    }

    constructor(weightRepository: DeviceInfoSource, store: CoroutineDispatcher) : super(store) {
        kind = 2
        source = weightRepository
    }

    constructor(repository: PaymentReceiptSource, store: CoroutineDispatcher) : super(store) {
        kind = 3
        source = repository
    }

    /**
     * A params of the wrong type throws ClassCastException, and kind 3 expects a String.
     */
    override suspend fun execute(params: Any?): Any? = when (kind) {
        0    -> (source as LevelRepositoryImpl).loadWorkoutList(params as Int)
        1    -> (source as TagRepositoryImpl).getTagsByType(params as TagCategory)
        2    -> (source as DeviceInfoSource).registerDevice(params as RangeDate)
        else -> (source as PaymentReceiptSource).fetchReceipt(params as String)
    }

    /** The tags of [category]'s group, as the tag repository's loader gives them (the older tags sheet). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadTagGroups(category: TagCategory): core.result.Resource2<Map<TagCategory, List<app.model.Tag>>> =
        invoke(category) as core.result.Resource2<Map<TagCategory, List<app.model.Tag>>>
}
