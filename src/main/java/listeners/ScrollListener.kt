package listeners

import android.view.View
import androidx.core.widget.NestedScrollView

/** Lifts [view] (the screen's top bar) with a shadow while the content is scrolled under it. */
class ScrollListener : NestedScrollView.OnScrollChangeListener {
    var view: View? = null

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        view?.elevation = if (scrollY > 0) 4 * v.resources.displayMetrics.density else 0f
    }
}
