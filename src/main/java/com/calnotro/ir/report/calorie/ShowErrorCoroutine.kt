package com.calnotro.ir.report.calorie

import android.content.Context

import errors.ErrorMessages

import kotlinx.coroutines.CoroutineScope

import o0.g4_2
import o0.s4_2

class ShowErrorCoroutine(
    private val error: Throwable?,
    private val onDismiss: () -> Unit,
    private val snackbarState: g4_2,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (error != null) {
            val message = ErrorMessages.getErrorMessage(context, error)
            // Suspends until the snackbar is gone
            s4_2.b(snackbarState.b, message)
        }
        onDismiss()
    }
}
