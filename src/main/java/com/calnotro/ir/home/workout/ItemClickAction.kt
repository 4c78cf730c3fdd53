/*
 * Binds one workout to a click callback, giving a no-argument click handler.
 */
package com.calnotro.ir.home.workout

import app.model.Workout

class ItemClickAction(
    private val onClick: (Workout) -> Unit,
    private val item: Workout,
) : () -> Unit {

    override fun invoke() {
        onClick.invoke(item)
    }

}
