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

/** [color] with its alpha set to [alpha] (0..1): the charts' faded marker colours. */
fun colorWithAlpha(color: Int, alpha: Float): Int = (color and 0x00FFFFFF) or ((alpha * 255).toInt().coerceIn(0, 255) shl 24)
