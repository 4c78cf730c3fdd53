/*
 * Callable that starts the model's requestCode in viewModelScope and returns at once; that work is
 * cancelled when the model is cleared.
 */
package app.phonenumber

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationViewModel
import kotlinx.coroutines.launch

class RequestCodeFunction(private val model:PhoneNumberAuthenticationViewModel):()->Unit{
    override fun invoke() {
        model.viewModelScope.launch { model.requestCode() }
    }
}
