/*
 * Builds one in-progress item model per workout. When each item is bound, it fills a nested list
 * inside that item with one model per day of the workout. The outer controller owns the workout
 * list, and the nested list is rebuilt from that workout's days on every bind.
 */
package com.calnotro.ir.daldador.main

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calnotro.ir.R
import plan.SpecializedPlanWorkout
import planitems.DayOfWeekItemModel
import planitems.InProgressSpecializedPlanItemModel
import planitems.SpecializedPlanClickListener

class InProgressDaldaDorController(
    private val onClick: SpecializedPlanClickListener? = null,
) : TypedEpoxyController<List<SpecializedPlanWorkout>?>() {
    companion object {
        /**
         * Looks up the nested day list in the bound item's view; if the view is absent, the safe
         * call skips building and yields null.
         */
        private fun bindWorkoutDay(
            workout: SpecializedPlanWorkout,
            model: InProgressSpecializedPlanItemModel,
            holder: DataBindingEpoxyModel.DataBindingHolder,
            position: Int
        ) = holder.dataBinding.root.findViewById<EpoxyRecyclerView>(R.id.erv_day_of_week_FragmentDaldaDor)?.withModels {
            workout.days.forEach {
                DayOfWeekItemModel().apply {
                    id(it.id)
                    item(it)
                }.addTo(this)
            }
        }
    }

    override fun buildModels(data: List<SpecializedPlanWorkout>?) {
        data?.forEach { workout ->
            InProgressSpecializedPlanItemModel().apply {
                id(workout.id)
                item(workout)
                onClick(onClick)
                // The lambda captures this loop's workout, so each item binds its own days and not
                // another item's.
                onBind { model, holder, position -> bindWorkoutDay(workout, model, holder, position) }
            }.addTo(this)
        }
    }
}
