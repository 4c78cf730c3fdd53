/*
 * Extends the Material tab layout so that tabs are added without a long-press tooltip and their
 * text can be switched between two text appearances. A tab-selected listener, built with this
 * layout, is registered only while the view is attached to a window.
 */
package com.calnotro.ir.designsystem.tab

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.TooltipCompat

import com.google.android.material.textview.MaterialTextView
import com.calnotro.ir.R

import tablistener.PulseTabListener
import com.google.android.material.tabs.TabLayout as BaseTabLayout

class PulseTabLayout(context: Context, attrs: AttributeSet?) :
    BaseTabLayout(context, attrs, 0) {

    /**
     * Built once and kept, so the same instance can be removed in onDetachedFromWindow.
     */
    private val tabListener = PulseTabListener(this)

    internal fun setBoldTextStyleOnTabText(tab: BaseTabLayout.Tab) {
        // Only direct children of the tab view that are MaterialTextView get restyled; other
        // children keep their appearance.
        repeat(tab.view.childCount) {
            val tabView = tab.view.getChildAt(it)
            if (tabView is MaterialTextView) {
                // Before API 23 only the Context-taking setTextAppearance exists, hence the
                // version check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    tabView.setTextAppearance(context, R.style.TextAppearance_Pulse_Headline4)
                else
                    tabView.setTextAppearance(R.style.TextAppearance_Pulse_Headline4)
            }
        }
    }

    /**
     * Undoes setBoldTextStyleOnTabText by applying the body style to the same text children.
     */
    internal fun setTabToNormal(tab: BaseTabLayout.Tab) {
        repeat(tab.view.childCount) {
            val tabView = tab.view.getChildAt(it)
            if (tabView is MaterialTextView) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    tabView.setTextAppearance(context, R.style.TextAppearance_Pulse_Body3)
                else
                    tabView.setTextAppearance(R.style.TextAppearance_Pulse_Body3)
            }
        }
    }

    // Tabs are added without a long-press tooltip.
    override fun addTab(tab: BaseTabLayout.Tab) {
        // Clearing the tooltip with null happens before the base class adds the tab, in each
        // addTab overload.
        TooltipCompat.setTooltipText(tab.view, null)
        super.addTab(tab)
    }

    override fun addTab(tab: BaseTabLayout.Tab, updateIndicator: Boolean) {
        TooltipCompat.setTooltipText(tab.view, null)
        super.addTab(tab, updateIndicator)
    }

    override fun addTab(tab: BaseTabLayout.Tab, position: Int, selected: Boolean) {
        TooltipCompat.setTooltipText(tab.view, null)
        super.addTab(tab, position, selected)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnTabSelectedListener(tabListener)
    }

    override fun onDetachedFromWindow() {
        // Paired with the add in onAttachedToWindow, so the listener gets no selection callbacks
        // while the view is detached.
        removeOnTabSelectedListener(tabListener)
        super.onDetachedFromWindow()
    }
}
