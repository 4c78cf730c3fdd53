/*
 * Looks up the older home layout's views once, at bind time, and wraps each of the three workout
 * sections in a HomeSectionBinding that holds its title, list, adapter type and view model.
 * requireViewById throws as soon as an id is absent, so binding fails at once instead of leaving
 * null fields.
 */
package com.calnotro.ir.home.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calnotro.ir.R
import com.calnotro.ir.home.main.HomeViewModel
import home.WorkoutAdapterType

/** The older home's layout (fragment_home): its toolbar, scrolling content and three workout sections. */
class FragmentHomeBinding private constructor(private val rootView: View) : ViewBinding {
    val mtFragmentHome: Toolbar = ViewCompat.requireViewById<Toolbar>(rootView, R.id.mt_fragment_home)
    val scrollContainer: View = ViewCompat.requireViewById<View>(rootView, R.id.scroll_container)
    val nestedScrollView: NestedScrollView = ViewCompat.requireViewById<NestedScrollView>(rootView, R.id.nested_scroll_view)
    /**
     * All three sections are LinearLayouts of the same shape, told apart here only by their ids.
     */
    val sectionRecent = HomeSectionBinding(ViewCompat.requireViewById<LinearLayout>(rootView, R.id.section_recent))
    val sectionNewest = HomeSectionBinding(ViewCompat.requireViewById<LinearLayout>(rootView, R.id.section_newest))
    val sectionCoach = HomeSectionBinding(ViewCompat.requireViewById<LinearLayout>(rootView, R.id.section_coach))
    /**
     * Set by the caller; nothing in this binding reads it.
     */
    var viewModel: HomeViewModel? = null

    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View) = FragmentHomeBinding(view)
    }
}

/** One workout section of the older home (layout_workout_section): its title and its list, of the section's type. */
class HomeSectionBinding(val root: LinearLayout) {
    /**
     * The title is found by position: the section's first child must be the TextView, or this cast
     * throws.
     */
    val title: TextView = root.getChildAt(0) as TextView
    val workouts: RecyclerView = ViewCompat.requireViewById<RecyclerView>(root, R.id.erv_workouts_layoutWorkoutSection)
    var rvType: WorkoutAdapterType? = null
    var viewModel: HomeViewModel? = null

    /** Draws the section's list anew. */
    fun refreshView() {
        // Redraws every row without diffing; with no adapter attached nothing happens.
        workouts.adapter?.notifyDataSetChanged()
    }
}
