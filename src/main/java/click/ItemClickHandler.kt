package click

import android.view.View

/** Hands a bound view's click to its binding (data binding's generated click callback). */
class ItemClickHandler(private val listener: ClickListener) : View.OnClickListener {

    interface ClickListener {
        fun onClick()
    }

    override fun onClick(view: View) = listener.onClick()
}
