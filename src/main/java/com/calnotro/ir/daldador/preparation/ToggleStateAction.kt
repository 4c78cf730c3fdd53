/*
 * Action that inverts the boolean state on each call, so two calls restore it.
 */
package com.calnotro.ir.daldador.preparation

import androidx.compose.runtime.MutableState

class ToggleStateAction(private val isInLottieState: MutableState<Boolean>): () -> Unit {
    override operator fun invoke() {
        isInLottieState.value = !isInLottieState.value
    }
}
