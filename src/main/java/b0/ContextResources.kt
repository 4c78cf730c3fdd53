/*
 * Groups small helpers that read resources through a context.
 */
package b0

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Resources read through a context. */
object ContextResources {
    object DrawableLoader {
        /**
         * Goes through ContextCompat, so the drawable resolves against the context's theme.
         */
        fun load(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)
    }
}
