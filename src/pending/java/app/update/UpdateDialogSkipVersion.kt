package app.update

import events.Event
import com.calnotro.ir.update.UpdateDialogViewModel

/**
 * Saves the current app version as skipped in preferences
 */
@Suppress("unused")
suspend fun setSkippedVersion(viewModel: UpdateDialogViewModel) {

    (viewModel.appVersion.value ?: return).let {

        viewModel.preferences.saveSkippedVersion(it.version)

        viewModel._uiState.value = Event(UpdateDialogViewModel.UiState.OpenMainState)
    }
}
