/*
 * Callable that clears the model's error by setting it to null.
 */
package app.phonenumber

import com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationViewModel

class ResetFunction(private val model:PhoneNumberAuthenticationViewModel):()->Unit{
    override fun invoke() {
        model.error.value = null
    }
}
