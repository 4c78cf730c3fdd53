/*
 * Suspend block that builds the fetch coroutine for the view model and launches it in
 * viewModelScope, not the scope it receives, then returns without waiting.
 */
package com.calnotro.ir.daldador.preparation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import preparation.fetchSpecializedWorkoutCoroutine

internal class ModelInitCoroutine(private val model: SpecializedWorkoutPreparationViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val coroutine = fetchSpecializedWorkoutCoroutine(model)
        model.viewModelScope.launch(block = coroutine)
    }
}
