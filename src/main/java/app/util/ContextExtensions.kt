package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity this context belongs to, through its wrappers. */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("no activity for $this")
}
