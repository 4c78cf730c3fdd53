package app.daldador.ui

import com.calnotro.ir.daldador.main.DaldaDorViewModel

/** Handles the add-plan navigation event, then clears the consumed event. */
suspend fun DaldaDorNavigationEffect(
    event: DaldaDorEvent?,
    viewModel: DaldaDorViewModel,
    onNavigateToFreeDaldaDorHint: () -> Unit
) {
    when (event) {
        is DaldaDorEvent.NavigateToAddDaldaDor -> {
            onNavigateToFreeDaldaDorHint()
        }

        else -> Unit
    }
    viewModel.uiStateFlow.value = null
}
