package com.calnotro.ir.feature.exercise.list

import com.calnotro.ir.model.Exercise

object ExerciseIdKey : (Int, Exercise) -> Any {
   override fun invoke(index: Int, item: Exercise): Any {
      return item.id
   }

   /** The key of a lazy list's item, as the list's key lambda takes it. */
   val ID_KEY: ((Any?, Any?) -> Any)? = { index, item -> invoke(index as Int, item as Exercise) }
}
