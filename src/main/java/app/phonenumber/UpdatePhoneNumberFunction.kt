/*
 * Text-field change handler that accepts input of up to 11 characters, keeping the previous value
 * otherwise, and always clears nextAttempt.
 */
package app.phonenumber

import com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationViewModel
import androidx.compose.ui.text.input.TextFieldValue as UserName

class UpdatePhoneNumberFunction(private val model:PhoneNumberAuthenticationViewModel):(UserName)-> Unit {
    override fun invoke(p1: UserName) {
        // A 12-character paste is dropped entirely, not truncated.
        if(p1.annotatedString.text.length <= 11){
            model.phoneNumberState.value = p1
        }
        model.nextAttempt.value = null
    }
}
