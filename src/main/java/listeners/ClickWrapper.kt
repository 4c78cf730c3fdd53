package listeners

import android.view.View

/** The click listener set on a view: it hands each click on to [listener]. */
class ClickWrapper(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View) = listener.onClick(v)
}
