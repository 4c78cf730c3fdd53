/*
 * Click action that flips the lottie flag and then pops the back stack up to and including the
 * preparation destination, leaving this screen.
 */
package com.calnotro.ir.daldador.preparation

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R

internal class ToggleAndNavigateAction(
    private val isInLottieState: MutableState<Boolean>,
    private val fragment: SpecializedWorkoutPreparationFragment
): () -> Unit {
    override operator fun invoke() {
        isInLottieState.value = !isInLottieState.value
        fragment.findNavController()
            .popBackStack(R.id.specializedWorkoutPreparationFragment, true)
    }
}
