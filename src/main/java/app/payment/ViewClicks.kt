package app.payment

import android.view.View

/** Hands a view's clicks to [onClick]. */
object ViewClicks {
    fun onClick(onClick: View.OnClickListener, view: View) = view.setOnClickListener(onClick)
}
