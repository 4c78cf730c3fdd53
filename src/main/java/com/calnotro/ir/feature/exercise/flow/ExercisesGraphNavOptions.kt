/*
 * Pops up to and including exercises_graph, so none of that graph's destinations stay on the back
 * stack.
 */
package com.calnotro.ir.feature.exercise.flow

import androidx.navigation.NavOptionsBuilder
import com.calnotro.ir.R

object ExercisesGraphNavOptions : Function1<NavOptionsBuilder, Unit> {

    override operator fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(R.id.exercises_graph) { inclusive = true }
    }
}
