/*
 * Keyboard action for the code fields. It always hides the soft keyboard if there is a controller.
 * It calls onComplete only when no result is loading and the non-empty digits joined together come
 * to exactly five characters. For example, "1","2","","4","5" joins to "1245" and does nothing.
 */
package com.calnotro.ir.authentication.otp

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import otpstate.OtpUiState
import core.result.Resource2

internal class CodeCompleteHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val state: OtpUiState,
    private val digits: Map<Int, String>,
    private val onComplete: Function0<Unit>
) : Function1<KeyboardActionScope, Unit> {
    override operator fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
        if (state.resultState !is Resource2.Loading) {
            val code = digits.values.filter { it.isNotEmpty() }.joinToString("")
            if (code.length == 5) {
                onComplete()
            }
        }
    }
}
