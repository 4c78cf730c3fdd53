package com.calnotro.ir.report.time

import android.content.Context
import errors.ErrorMessages
import kotlinx.coroutines.CoroutineScope
import o0.g4_2

class ErrorSnackbarEffect(
    private val error: Throwable?, private val onDismissed: Function0<Unit>,
    private val snackbarHostState: g4_2, private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (error != null) {
            snackbarHostState.b
                .b(ErrorMessages.getMessage(context, error))
        }
        onDismissed()
    }
}
