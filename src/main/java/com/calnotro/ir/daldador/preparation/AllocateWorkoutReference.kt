/*
 * Callback that reruns the view model's allocation request on each call.
 */
package com.calnotro.ir.daldador.preparation

class AllocateWorkoutReference(private val vm: SpecializedWorkoutPreparationViewModel): () -> Unit {
    override fun invoke() {
        vm.allocateSpecializedWorkout()
    }
}
