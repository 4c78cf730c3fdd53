/*
 * Maps a view to its parent when that parent is itself a View; a non-View or absent parent yields
 * null.
 */
package androidx.activity

import android.view.View

object e0_2 : (View) -> View? {
    override fun invoke(view: View): View? {
        val parent = view.parent
        return if (parent is View) parent else null
    }
}
