/*
 * Chooses which carousel child to snap to: a fully visible first item wins, then a fully visible
 * last item, and otherwise LinearSnapHelper picks the child nearest the centre.
 */
package app.carousel

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

class CenterSnapHelper : LinearSnapHelper() {

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        // Throws unless the layout manager is a LinearLayoutManager.
        layoutManager as LinearLayoutManager
        val firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        val lastItem: Int = layoutManager.itemCount - 1

        // Snap to the first or last item when it is completely visible
        return when {
            // When both ends are fully visible, as in a short list, the first item wins.
            firstItemPosition == 0 -> {
                layoutManager.findViewByPosition(firstItemPosition)
            }
            lastItem == lastItemPosition -> {
                layoutManager.findViewByPosition(lastItemPosition)
            }
            else -> super.findSnapView(layoutManager)
        }
    }
}
