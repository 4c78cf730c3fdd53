/*
 * Sends one DaldaDorEvent to its callback or state change, then nulls uiStateFlow so the event
 * counts as consumed; a null or unmatched event is only cleared.
 */
package app.daldador.ui

import androidx.compose.runtime.MutableState
import com.calnotro.ir.daldador.main.DaldaDorViewModel

suspend fun DaldaDorSelectionEffect(
    event: DaldaDorEvent?,
    onItemSelected: (Int) -> Unit,
    onCompleted: () -> Unit,
    isLoading: MutableState<Boolean>,
    selectedIndex: MutableState<Int>,
    onItemRemoved: (Int) -> Unit,
    viewModel: DaldaDorViewModel
) {
    when (event) {
        is DaldaDorEvent.NavigateToSpecializedLevel -> {
            onItemSelected(event.workoutId)
        }

        is DaldaDorEvent.NavigateToAddDaldaDor -> {
            onCompleted()
        }

        is DaldaDorEvent.NavigateToOpenConfirmDialog -> {
            // For the confirm dialog, isLoading becomes true and the event's workoutId is kept in
            // selectedIndex.
            isLoading.value = true
            selectedIndex.value = event.workoutId
        }

        is DaldaDorEvent.NavigateToLockedDaldaDorBottomSheet ->
            onItemRemoved(event.workoutId)

        else -> Unit
    }
    viewModel.uiStateFlow.value = null
}
