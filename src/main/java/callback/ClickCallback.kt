package callback

import android.view.View

/** A click listener that tells its [listener] which bound view was clicked (data binding's listener callback). */
class ClickCallback(private val listener: Listener, private val sourceId: Int = 1) : View.OnClickListener {

    interface Listener {
        fun onCallbackClick(sourceId: Int, view: View)
    }

    override fun onClick(view: View) = listener.onCallbackClick(sourceId, view)
}
