/*
 * A single function object whose id selects one of three behaviours. It can run FitnessDataDao's
 * deletion steps as a coroutine, wrap a throwable in a new one built by reflection, or apply a
 * mapping function and keep its result only when the message carries over.
 */
package app.data

import java.lang.reflect.Constructor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("unused", "UNCHECKED_CAST")
class ThrowableMapper(
    @JvmField val id: Int,
    @JvmField val instance: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(id) {
            0 -> {
                // startCoroutineUninterceptedOrReturn runs the steps on the caller's thread. It
                // returns COROUTINE_SUSPENDED if a step suspends and the lambda's result
                // otherwise.
                val dao = instance as FitnessDataDao
                val continuation = p1 as Continuation<Unit>
                // Default deletion steps of FitnessDataDao, resumed on the given continuation
                (suspend {
                    dao.getLevelCount()
                    dao.deleteFitnessRows()
                    dao.deleteOldFitnessDataRows()
                    dao.finishDeletion()
                }).startCoroutineUninterceptedOrReturn(continuation)
            }

            1 -> {
                val cause = p1 as Throwable
                // instance must be a constructor that takes one String. Example: an IOException
                // with the message "disk full" yields a new throwable of the constructor's type
                // with that message and the IOException as its cause.
                val throwable: Throwable = (instance as Constructor<*>)
                    .newInstance(cause.message) as Throwable
                throwable.initCause(cause)
                throwable
            }

            else -> {
                val original = p1 as Throwable
                try {
                    val newThrowable: Throwable = (instance as (Throwable) -> Throwable)(original)
                    // Example: for IllegalStateException("x"), the mapped throwable is kept if its
                    // message is "x" or "java.lang.IllegalStateException: x". Otherwise, or if the
                    // mapper throws, the result is null.
                    if (original.message == newThrowable.message || newThrowable.message == original.toString()) {
                        newThrowable
                    } else {
                        null
                    }
                } catch (tr: Throwable) {
                    null
                }
            }
       }
    }
}
