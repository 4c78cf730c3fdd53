/*
 * Runs execute on the caller's thread and wraps its result, or any thrown Exception, as a
 * Resource2 with showDialog set to false.
 */
package app.usecase

import core.result.Resource2
import android.util.Log

abstract class SyncUseCase<in P, out R> {
    operator fun invoke(param: P): Resource2<out R> {
        return try {
            Resource2.ResourceSuccess(execute(param))
        } catch (e: Exception) {
            Log.e("UseCase", e.message, e)
            Resource2.Error(e, false)
        }
    }

    abstract fun execute(param: P): R
}
