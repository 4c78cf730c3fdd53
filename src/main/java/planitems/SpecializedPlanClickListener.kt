package planitems

import plan.SpecializedPlanWorkout

/** A tap on a plan's row in the older Epoxy plan tab. */
fun interface SpecializedPlanClickListener {
    fun onClick(workout: SpecializedPlanWorkout)
}
