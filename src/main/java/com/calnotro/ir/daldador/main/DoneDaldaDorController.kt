/*
 * Turns a nullable list of finished workouts into one item model per workout, each keyed by the
 * workout id and given the same optional click listener.
 */
package com.calnotro.ir.daldador.main

import com.airbnb.epoxy.TypedEpoxyController
import plan.SpecializedPlanWorkout
import planitems.DoneSpecializedPlanItemModel
import planitems.SpecializedPlanClickListener

class DoneDaldaDorController(
    private val onClick: SpecializedPlanClickListener? = null,
) : TypedEpoxyController<List<SpecializedPlanWorkout>?>() {
    override fun buildModels(data: List<SpecializedPlanWorkout>?) {
        // A null list builds no models, so the list shows nothing.
        data?.forEach {
            DoneSpecializedPlanItemModel().apply {
                id(it.id)
                item(it)
                onClick(onClick)
            }.addTo(this)
        }
    }
}
