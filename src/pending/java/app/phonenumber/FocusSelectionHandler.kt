package app.phonenumber

import androidx.activity.d0_2
import e1.x_2

// Selects the whole number when the field gains focus
class FocusSelectionHandler(val state: PhoneNumberUiState) : (x_2) -> Unit {
    override fun invoke(focusState: x_2) {
        if (focusState.a()) {
            state.mobile =
                state.mobile.copy(selection = d0_2.a(0, state.mobile.text.length))
        }
    }
}
