package app.phonenumber

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange

// Selects the whole number when the field gains focus
class FocusSelectionHandler(val state: PhoneNumberUiState) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            state.mobile =
                state.mobile.copy(selection = TextRange(0, state.mobile.text.length))
        }
    }
}
