/*
 * Reports which adapter position sits under the centre point of a RecyclerView, both while it
 * scrolls and again once scrolling goes idle. Each callback hit-tests the view's midpoint and
 * forwards that child's adapter position to the listener. Nothing is reported when no child covers
 * the centre. The index can be RecyclerView.NO_POSITION (-1) for a child being removed, so
 * receivers must range-check it.
 */
package com.calnotro.ir.designsystem.heightpicker

import androidx.recyclerview.widget.RecyclerView

class CenterIndexScrollListener(private val onCenterIndexChangeListener: OnCenterIndexChangeListener) :
    RecyclerView.OnScrollListener() {
    interface OnCenterIndexChangeListener {
        fun onCenterIndexChanged(index: Int)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Reporting again on idle delivers the final centred item after a fling or snap settles.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val centerView = recyclerView.findChildViewUnder(recyclerView.width / 2.0f, recyclerView.height / 2.0f)
            if (centerView != null) {
                val index = recyclerView.getChildAdapterPosition(centerView)
                onCenterIndexChangeListener.onCenterIndexChanged(index)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val centerView = recyclerView.findChildViewUnder(recyclerView.width / 2.0f, recyclerView.height / 2.0f)
        if (centerView != null) {
            val index = recyclerView.getChildAdapterPosition(centerView)
            onCenterIndexChangeListener.onCenterIndexChanged(index)
        }
    }

}
