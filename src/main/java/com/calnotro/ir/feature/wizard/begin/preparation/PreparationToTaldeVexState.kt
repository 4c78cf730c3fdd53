/*
 * Three screen states: a pending check, an allocation with progress and actions, or an error
 * message id.
 */
package com.calnotro.ir.feature.wizard.begin.preparation

sealed class PreparationToTaldeVexState {
    object Checking : PreparationToTaldeVexState()
    data class Allocated(val progress: Float, val actions: AllocationStatus?) : PreparationToTaldeVexState()
    data class Error(val exceptionMessageId: Int) : PreparationToTaldeVexState()
}
