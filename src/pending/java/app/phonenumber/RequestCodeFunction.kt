package app.phonenumber

import app.helpers.SharedHelpers
import com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationViewModel
import g7.ViewModelScopeKt

class RequestCodeFunction(private val model:PhoneNumberAuthenticationViewModel):()->Unit{
    override fun invoke() {
        SharedHelpers.launch(ViewModelScopeKt.viewModelScope(model), null, null, RequestCodeCoroutine(model, null), 3)
    }
}
