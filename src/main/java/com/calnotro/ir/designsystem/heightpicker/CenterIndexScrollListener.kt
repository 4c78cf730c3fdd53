package com.calnotro.ir.designsystem.heightpicker

import androidx.recyclerview.widget.RecyclerView

class CenterIndexScrollListener(private val onCenterIndexChangeListener: OnCenterIndexChangeListener) :
    RecyclerView.OnScrollListener() {
    interface OnCenterIndexChangeListener {
        fun onCenterIndexChanged(index: Int)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val centerView = recyclerView.B(recyclerView.height / 2.0f)
            if (centerView != null) {
                val index = RecyclerView.J(centerView)
                onCenterIndexChangeListener.onCenterIndexChanged(index)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val centerView = recyclerView.B(recyclerView.height / 2.0f)
        if (centerView != null) {
            val index = RecyclerView.J(centerView)
            onCenterIndexChangeListener.onCenterIndexChanged(index)
        }
    }

}
