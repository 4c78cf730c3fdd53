package clicks

import android.view.View

/** A binding's click listener: a click runs the binding's handler. */
class ClickListener(private val handler: Handler) : View.OnClickListener {
    interface Handler {
        fun perform()
    }

    override fun onClick(view: View) = handler.perform()
}
