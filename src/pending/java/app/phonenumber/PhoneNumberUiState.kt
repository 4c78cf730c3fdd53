package app.phonenumber

import androidx.compose.ui.text.input.TextFieldValue
import app.model.Resource2

data class PhoneNumberUiState(
    var mobile: TextFieldValue,
    val errorMessage: Int?,
    val resultRequestCode: Resource2<Int>?,
)
