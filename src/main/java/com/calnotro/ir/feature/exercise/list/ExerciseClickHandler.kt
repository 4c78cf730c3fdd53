/*
 * Invoked with any exercise, it calls onItemClick with the index fixed at construction, ignoring
 * the exercise.
 */
package com.calnotro.ir.feature.exercise.list

import com.calnotro.ir.model.Exercise

internal class ExerciseClickHandler(
   private val index: Int,
   private val onItemClick: (Int) -> Unit,
) : (Exercise) -> Unit {
   override fun invoke(it: Exercise) {
      onItemClick(index)
   }
}
