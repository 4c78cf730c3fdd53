/*
 * Runs execute on the given dispatcher. It returns a success with the result, Canceled on
 * cancellation, or Error for any other Exception.
 */
package app.usecase

import core.result.Resource2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import android.util.Log

abstract class ExerciseUseCase<in P, out R>(
    val coroutineDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(param: P): Resource2<R> {
        return try {
            withContext(coroutineDispatcher) {
                Resource2.ResourceSuccess(execute(param))
            }
        } catch (e: CancellationException) {
            Log.e("UseCase", e.message, e)
            Resource2.Canceled
        } catch (e: Exception) {
            Log.e("UseCase", e.message, e)
            Resource2.Error(e, false)
        }
    }

    abstract suspend fun execute(param: P): R

    /** The result itself, on the use case's dispatcher; a failure is thrown to the caller. */
    suspend fun load(param: P): R = withContext(coroutineDispatcher) { execute(param) }

    suspend fun source(param: P): R = load(param)
}
