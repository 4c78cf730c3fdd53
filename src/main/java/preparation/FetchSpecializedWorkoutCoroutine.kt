package preparation

import com.calnotro.ir.daldador.preparation.SpecializedWorkoutPreparationViewModel
import kotlinx.coroutines.CoroutineScope

/** The preparation screen's start: the plan of the token is asked of the server (the server gives one plan per token). */
fun fetchSpecializedWorkoutCoroutine(model: SpecializedWorkoutPreparationViewModel): suspend CoroutineScope.() -> Unit = {
    model.allocateSpecializedWorkout()
}
