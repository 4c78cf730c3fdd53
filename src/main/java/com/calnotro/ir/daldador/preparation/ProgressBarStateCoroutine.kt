/*
 * Suspend block that sets the shared boolean state to true; the scope argument is unused.
 */
package com.calnotro.ir.daldador.preparation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ProgressBarStateCoroutine(private val state: MutableState<Boolean>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = true
    }
}
