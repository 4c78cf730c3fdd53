/*
 * Carries the remaining subscription days and the remaining specialized workouts in two variants.
 * The base init block copies the constructor arguments into remainingDays and remainingWorkouts.
 */
package com.calnotro.ir.subscription.history

sealed class SubscriptionStatus(remainingDays: Int, specializedWorkoutsLeft: Int) {

    /**
     * As a data class, Subscribed compares by its two counts.
     */
    data class Subscribed(val mRemainingDays: Int, val mRemainingSpecializedWorkoutCount: Int) :
        SubscriptionStatus(mRemainingDays, mRemainingSpecializedWorkoutCount)

    /**
     * NotSubscribed is a plain class, so it compares by identity. Using the shared instance keeps
     * equal states equal.
     */
    class NotSubscribed(remainingDays: Int, remainingWorkouts: Int) :
        SubscriptionStatus(remainingDays = remainingDays, specializedWorkoutsLeft = remainingWorkouts) {
        companion object {

            val instance = NotSubscribed(
                remainingDays = 0,
                remainingWorkouts = 0,
            )
        }
    }

    val remainingDays: Int

    val remainingWorkouts: Int

    init {
        this.remainingDays = remainingDays
        remainingWorkouts = specializedWorkoutsLeft
    }
}
