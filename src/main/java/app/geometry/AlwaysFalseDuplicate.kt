/*
 * A zero-argument function object that always yields false; the private constructor leaves the
 * companion instance as the only one.
 */
package app.geometry

import kotlin.jvm.internal.Lambda

class AlwaysFalseDuplicate private constructor() : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }

    companion object {
        val instance = AlwaysFalseDuplicate()
    }
}
