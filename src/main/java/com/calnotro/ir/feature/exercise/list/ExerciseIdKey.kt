package com.calnotro.ir.feature.exercise.list

import com.calnotro.ir.model.Exercise

object ExerciseIdKey : (Int, Exercise) -> Any {
   override fun invoke(index: Int, item: Exercise): Any {
      return item.id
   }
}
