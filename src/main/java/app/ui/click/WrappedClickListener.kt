package app.ui.click

import android.view.View

/** Passes a view's clicks on to the wrapped listener. */
class WrappedClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(view: View) = listener.onClick(view)
}
