/*
 * Serves as a suspending effect that shows a snackbar with the error's message when an error is
 * present, then calls onDismissed. showSnackbar suspends until the snackbar is dismissed, so the
 * callback runs only after it closes.
 */
package com.calnotro.ir.report.time

import android.content.Context
import app.util.getErrorMessage
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ScaffoldState as g4_2

class ErrorSnackbarEffect(
    private val error: Throwable?, private val onDismissed: Function0<Unit>,
    private val snackbarHostState: g4_2, private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (error != null) {
            snackbarHostState.snackbarHostState
                .showSnackbar(getErrorMessage(context, error))
        }
        // This runs even when error is null, so the dismissal callback fires in both cases.
        onDismissed()
    }
}
