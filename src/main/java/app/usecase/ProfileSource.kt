/*
 * Wraps a subclass's flow so that it runs on the given dispatcher. If upstream fails, the flow
 * emits a final Error item instead of throwing.
 */
package app.usecase

import core.result.Resource2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import android.util.Log

abstract class ProfileSource<in P, out R>(val coroutineDispatcher: CoroutineDispatcher) {
    operator fun invoke(param: P): Flow<Resource2<R>> {
        return createFlow(param)
            .catch { error ->
                Log.e("UseCase", error.message, error)
                // The throwable is wrapped, so this Error always holds an Exception.
                emit(Resource2.Error(Exception(error), false))
            }
            .flowOn(coroutineDispatcher)
    }

    abstract fun createFlow(param: P): Flow<Resource2<R>>
}
