/*
 * Base for suspending actions that take no parameter. Compute runs on the given dispatcher, and
 * its result or any Exception is wrapped as a Resource2.
 */
package app.usecase

import core.result.Resource2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import android.util.Log

abstract class LaunchCounterAction<R>(
    val coroutineDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Resource2<R> {
        return try {
            withContext(coroutineDispatcher) {
                Resource2.ResourceSuccess(compute())
            }
        } catch (e: Exception) {
            // The exception is reported before it is returned as an Error whose showDialog is
            // false.
            Log.e("UseCase", e.message, e)
            Resource2.Error(e, false)
        }
    }

    abstract suspend fun compute(): R
}
