package extensions

import android.view.View

/** A click listener that runs [handler] on each click. */
class ClickDelegate(private val handler: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = handler()
}
