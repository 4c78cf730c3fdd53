/*
 * Shows workout categories in a bottom sheet whose recycler models come from
 * LordeRelCategoriesBuilder, which gets this sheet as its item callback. A category tap logs a
 * select-content event and then navigates to the composed-workouts destination. The close icon
 * goes through onClick and dismisses the sheet. The binding is non-null only between onCreateView
 * and onDestroyView.
 */
package com.calnotro.ir.home.lorderel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import analytics.AnalyticsTracker as AnalyticsHelper
import analytics.AnalyticsTracker
import analytics.logSelectContent
import com.calnotro.ir.R
import epoxy.WorkoutItemCallback
import lorderel.BaseLordeRelBottomSheet
import lorderel.LordeRelCategoriesBuilder
import lorderel.LordeRelToComposeWorkoutsAction
import app.ui.WorkoutCategoriesBaseBinding
import app.home.workout.WorkoutCategory

class LordeRelCategoryBottomSheet : BaseLordeRelBottomSheet(), View.OnClickListener, WorkoutItemCallback {
	
	/**
	 * Lateinit and never assigned in this class, so it must be set from outside before onItemClick
	 * runs, or reading it throws.
	 */
	lateinit var analyticHelper: AnalyticsHelper
	var binding: WorkoutCategoriesBaseBinding? = null
	
	override fun onItemClick(workoutCategory: WorkoutCategory) {
		// A null category is logged under "WITH_EQUIPMENT" so the event always has a content id.
		val bundleKey = workoutCategory.category?.name ?: "WITH_EQUIPMENT"
		analyticHelper.logSelectContent("content_type_workout_category", bundleKey)
		
		// Navigation still happens on missing data: a null category becomes workout type -1 and a
		// null limit becomes tag id 0.
		findNavController().navigate(LordeRelToComposeWorkoutsAction(
			workoutType = workoutCategory.category?.ordinal ?: -1, tagId = workoutCategory.limit ?: 0
		))
	}
	
	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.iv_close_lordeRelCategoryBottomSheet -> dismiss()
		
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = WorkoutCategoriesBaseBinding.inflate(inflater)
		return binding?.root!!
	}
	
	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		binding?.recyclerView?.withModels(LordeRelCategoriesBuilder(this))
		binding?.closeIcon?.setOnClickListener(this)
	}
}
