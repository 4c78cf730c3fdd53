package com.calnotro.ir.designsystem.snackbar

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import nd.SnackbarManager

/** Tells the manager that its snackbar is gone, so the next one shows. */
class SnackbarManagerCallback(private val snackbarManager: SnackbarManager) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        if (!snackbarManager.destroyed) snackbarManager.onDismissed()
    }
}
