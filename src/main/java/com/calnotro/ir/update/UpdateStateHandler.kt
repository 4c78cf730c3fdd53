/*
 * Maps each UpdateDialogViewModel.UiState to an action on the given fragment. Because it
 * implements the (UiState) -> Unit function type, it can be passed anywhere such a callback is
 * expected.
 */
package com.calnotro.ir.update

import android.content.Intent
import app.update.UpdateDialogFragment
import errors.toMessage

class UpdateStateHandler(private val fragment: UpdateDialogFragment) :
    (UpdateDialogViewModel.UiState) -> Unit {
    override fun invoke(state: UpdateDialogViewModel.UiState) {
        when (state) {
            UpdateDialogViewModel.UiState.DismissState -> fragment.requireActivity().finish()

            is UpdateDialogViewModel.UiState.OpenMainState -> fragment.startActivity(Intent("com.calnotro.ir.MainActivity"))
            UpdateDialogViewModel.UiState.OpenStoreState -> {
                try {
                    fragment.marketHelper.openMarketPage()
                } catch (e: Exception) {
                    // If opening the market page throws, the error becomes a snackbar message and
                    // is not rethrown.
                    fragment.snackBarMessageManager.enqueue(e.toMessage())
                }
            }
        }
    }
}
