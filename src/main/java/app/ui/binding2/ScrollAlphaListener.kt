/*
 * Sets a view's alpha on each scroll event of a RecyclerView from how far the list has scrolled
 * vertically.
 */
package app.ui.binding2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollAlphaListener : RecyclerView.OnScrollListener {

    private val view: View


    constructor(view: View) {
        this.view = view
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The offset is how far the content has scrolled from the top, in pixels.
        val offset: Float = recyclerView.computeVerticalScrollOffset().toFloat()
        // The range is the total content height minus the visible height, so it measures how far
        // the list can scroll.
        val range: Float = (recyclerView.computeVerticalScrollRange() -
                recyclerView.computeVerticalScrollExtent()).toFloat()
        // For example, an offset of 50 over a range of 1000 gives a proportion of 0.05.
        val proportion: Float = offset / range
        // Fades the view out over the first tenth of the scrollable range.
        val alpha: Float = (1.0f - proportion).times(10).toFloat()
        view.alpha = alpha
    }
}
