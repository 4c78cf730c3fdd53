/*
 * Supplies one shared WorkManager Constraints object requiring a connected network, built lazily
 * on the first getConstraints call.
 */
package app.work

import androidx.work.Constraints
import androidx.work.NetworkType

private val workConstraints by lazy { getWorkerConstraints() }

fun getConstraints(): Constraints {
    return workConstraints
}

private fun getWorkerConstraints(): Constraints {
    val builder: Constraints.Builder = Constraints.Builder().apply {
        setRequiredNetworkType(NetworkType.CONNECTED)
    }
    return builder.build()
}
