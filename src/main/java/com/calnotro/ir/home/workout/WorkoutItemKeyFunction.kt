/*
 * Gives each workout's id as its lazy-grid item key and ignores the index.
 */
package com.calnotro.ir.home.workout

import app.model.Workout

object WorkoutItemKeyFunction : Function2<Int, Workout, Any> {

    override fun invoke(index: Int, item: Workout) = item.id

}
