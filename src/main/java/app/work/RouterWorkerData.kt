package app.work

import androidx.work.Data
import kotlin.reflect.KClass

fun create(delegateClassNameOfRouterCaller: KClass<*>): Data {
    val map = mapOf("RouterWorkerDelegateClassName" to delegateClassNameOfRouterCaller.qualifiedName)
    return Data.Builder().putAll(map).build()
}

/** The router data that makes DelegatingWorker run this worker. */
fun KClass<*>.delegatedData(): Data = create(this)
