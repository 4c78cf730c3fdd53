/*
 * Click handler that launches a coroutine in the view model's scope and sets its UI state flow to
 * NavigateToAddDaldaDor.
 */
package app.daldador.ui

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.daldador.main.DaldaDorViewModel
import kotlinx.coroutines.launch

class AddPlanClickAction(
    private val daldaDorViewModel: DaldaDorViewModel
) : () -> Unit {
    override fun invoke() {
        daldaDorViewModel.viewModelScope.launch {
            daldaDorViewModel.uiStateFlow.value =
                DaldaDorEvent.NavigateToAddDaldaDor
        }
    }
}
