package scroll

import android.view.View
import androidx.core.widget.NestedScrollView

/** Marks [view] (the bar above the content) activated while the content is scrolled down from its top. */
class ScrollChangeListener : NestedScrollView.OnScrollChangeListener {
    var view: View? = null

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        view?.isActivated = scrollY > 0
    }
}
