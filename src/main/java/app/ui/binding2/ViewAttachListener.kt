/*
 * Handles the detach of the view from its window by unregistering itself and removing the
 * ScrollAlphaListener from the RecyclerView. This keeps the scroll listener registered only while
 * the view is attached. Attach events are ignored.
 */
package app.ui.binding2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

class ViewAttachListener : View.OnAttachStateChangeListener {

    private val view: View
    private val recyclerView: RecyclerView
    private val scrollListener: ScrollAlphaListener


    /**
     * Both the view and the recyclerView are taken as an EpoxyRecyclerView and stored under wider
     * types.
     */
    constructor(
        view: EpoxyRecyclerView,
        recyclerView: EpoxyRecyclerView,
        scrollListener: ScrollAlphaListener
    ) {
        this.view = view
        this.recyclerView = recyclerView
        this.scrollListener = scrollListener
    }

    override fun onViewAttachedToWindow(v: View) {
        // no-op
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Removing itself makes this a one-shot listener, so later detaches trigger nothing.
        this.view.removeOnAttachStateChangeListener(this)
        this.recyclerView.removeOnScrollListener(this.scrollListener)
    }
}
