/*
 * A lifecycle observer that ignores every event before destruction and throws NullPointerException
 * when its owner reaches onDestroy.
 */
package com.calnotro.ir.designsystem.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearedPropertyClosure : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = Unit
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
    override fun onDestroy(owner: LifecycleOwner) {
        // The exception is thrown inside the destroy callback, so it leaves through whatever
        // dispatches that event.
        throw NullPointerException()
    }
}
