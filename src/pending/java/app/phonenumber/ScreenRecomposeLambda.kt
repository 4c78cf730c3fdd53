/*
 * Captures the phone number screen's arguments so the content can be recomposed later by calling
 * this with a Composer.
 */
package app.phonenumber

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.ComposeUtils

class ScreenRecomposeLambda(
    val contentPadding: PaddingValues,
    val state: PhoneNumberUiState,
    val onMobileChange: (TextFieldValue) -> Unit,
    val onSubmit: () -> Unit,
    val onBack: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Uses the captured changedFlags with the lowest bit set, so 6 becomes 7, rather than the
     * changed argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PhoneNumberContent(
            contentPadding, state, onMobileChange, onSubmit, onBack, composer,
            ComposeUtils.updateChangedFlags(changedFlags or 1)
        )
    }
}
