package app.work

import androidx.work.Data
import kotlin.jvm.internal.e_2

fun create(delegateClassNameOfRouterCaller: e_2): Data {
    val map = mapOf("RouterWorkerDelegateClassName" to delegateClassNameOfRouterCaller.e())
    return Data.Builder().putAll(map).build()
}
