package com.calnotro.ir.feature.wizard.begin.preparation

import androidx.compose.runtime.State

/**
 * Navigates home once the allocated state reports it is ready, then clears the pending status.
 */
internal suspend fun ScreenEffect(
    viewModel: PreparationToTaldeVexViewModel,
    onNavigateToHome: () -> Unit,
    uiState: State<PreparationToTaldeVexState>
) {
    if ((uiState.value as PreparationToTaldeVexState.Allocated).actions is AllocationStatus.Ready) {
        onNavigateToHome()
    }

    viewModel.readyState.value = null
}
