/*
 * Wraps the listener in a DebouncedClickListener before attaching it to the view.
 */
package app.ui.sheet2

import android.view.View
import app.ui.util.DebouncedClickListener

fun setDebouncedClickListener(l: View.OnClickListener, view: View) {
    view.setOnClickListener(DebouncedClickListener(l))
}
