/*
 * Action that sets the given visibility state to true on each call.
 */
package com.calnotro.ir.daldador.preparation

import androidx.compose.runtime.MutableState

class SetTrueAction(private val visibilityState: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        visibilityState.value = true
    }
}
