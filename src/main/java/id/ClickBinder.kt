package id

import android.view.View
import app.ui.binding2.bindClickListener

/** Binds a click listener to a view, as the layouts' click binding adapter does. */
object ClickBinder {
    fun bindClick(listener: View.OnClickListener, view: View) = view.bindClickListener(listener)
}
