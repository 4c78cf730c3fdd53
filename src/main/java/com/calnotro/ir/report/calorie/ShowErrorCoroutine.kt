/*
 * A suspending callable that, when an error is present, turns it into a message with
 * getErrorMessage and shows it in the scaffold's snackbar. It calls onDismiss afterwards.
 */
package com.calnotro.ir.report.calorie

import android.content.Context

import app.util.getErrorMessage

import kotlinx.coroutines.CoroutineScope

import androidx.compose.material.ScaffoldState as g4_2

class ShowErrorCoroutine(
    private val error: Throwable?,
    private val onDismiss: () -> Unit,
    private val snackbarState: g4_2,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (error != null) {
            val message = getErrorMessage(context, error)
            // Suspends until the snackbar is gone
            snackbarState.snackbarHostState.showSnackbar(message)
        }
        // This is reached for a null error too, so the caller's dismiss step still runs.
        onDismiss()
    }
}
