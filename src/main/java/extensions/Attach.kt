package extensions

import android.view.View

/** Makes [listener] handle the clicks on [view]. */
fun attach(listener: View.OnClickListener, view: View) {
    view.setOnClickListener(listener)
}
