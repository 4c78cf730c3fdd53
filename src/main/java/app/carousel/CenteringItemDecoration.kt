/*
 * Adds space before the first item and after the last so each can rest at the RecyclerView's
 * vertical centre.
 */
package app.carousel

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CenteringItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Measuring with unspecified specs gives the item's wanted height before layout.
        view.measure(0, 0)
        // Top padding for the first item, bottom padding for the last item
        if (parent.getChildAdapterPosition(view) == 0) {
            // A 1000px parent and a 200px item give 500 - 100 = 400px.
            val padding: Int = parent.getHeight() / 2 - view.getMeasuredHeight() / 2
            outRect.top = padding
            outRect.bottom = 0
        }

        val itemCount = parent.adapter?.getItemCount()
        itemCount?.let { sizeOfList ->
            if (parent.getChildAdapterPosition(view) == sizeOfList - 1) {
                val padding: Int = parent.getHeight() / 2 - view.getMeasuredHeight() / 2
                outRect.bottom = padding
                outRect.top = 0
            }
        }
    }

}
