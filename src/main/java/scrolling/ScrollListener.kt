package scrolling

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lifts [view] (the list's top) with a shadow while the list is scrolled under it. */
class ScrollListener : RecyclerView.OnScrollListener() {
    var view: View? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        view?.elevation = if (recyclerView.canScrollVertically(-1)) 4 * recyclerView.resources.displayMetrics.density else 0f
    }
}
