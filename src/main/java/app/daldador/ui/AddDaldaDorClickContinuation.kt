package app.daldador.ui

import com.calnotro.ir.daldador.main.DaldaDorViewModel

/**
 * Emits the event that opens the add-plan flow.
 */
suspend fun AddDaldaDorClickContinuation(viewModel: DaldaDorViewModel) {
    viewModel.uiStateFlow.value =
        DaldaDorEvent.NavigateToAddDaldaDor
}
