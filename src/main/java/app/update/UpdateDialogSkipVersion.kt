package app.update

import events.Event
import com.calnotro.ir.update.UpdateDialogViewModel

/**
 * Saves the current app version as skipped in preferences
 */
@Suppress("unused")
suspend fun setSkippedVersion(viewModel: UpdateDialogViewModel) {

    (viewModel.appVersion.value ?: return).let {

        viewModel.preferences(it.version)

        viewModel.uiState.value = Event(UpdateDialogViewModel.UiState.OpenMainState)
    }
}
