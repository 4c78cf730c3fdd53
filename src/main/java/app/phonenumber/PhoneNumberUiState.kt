/*
 * Holds the editable phone field value, an optional errorMessage and the request result.
 */
package app.phonenumber

import androidx.compose.ui.text.input.TextFieldValue
import core.result.Resource2

data class PhoneNumberUiState(
    var mobile: TextFieldValue,
    val errorMessage: Int?,
    val resultRequestCode: Resource2<Int>?,
)
