package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/** A source observed as a flow for a parameter; its callers collect it on [logDataStore] (also [logStore]). */
abstract class BaseMapper(val logDataStore: CoroutineDispatcher) {
    val logStore: CoroutineDispatcher get() = logDataStore

    abstract fun toFlow(params: Any): Flow<*>
}
