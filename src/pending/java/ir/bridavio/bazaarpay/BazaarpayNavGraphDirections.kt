/*
 * Builds navigation directions for actions on the payment nav graph. Three actions wrap only an
 * action id. The thank-you page action also carries a success flag, an optional error model and an
 * optional message, packed into a new Bundle each time arguments is read. The private constructor
 * leaves the companion factories as the entry point.
 */
package ir.bridavio.bazaarpay

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ir.bridavio.bazaarpay.data.bazaar.models.ErrorModel

import java.io.Serializable

class BazaarpayNavGraphDirections private constructor() {
    data class OpenPaymentThankYouPageFragment(
        val isSuccess: Boolean,
        val errorModel: ErrorModel? = null,
        val message: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.open_paymentThankYouPageFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSuccess", this.isSuccess)
                // Parcelable is checked first, so it wins if ErrorModel is both; if it is neither,
                // no errorModel key is written.
                if (Parcelable::class.java.isAssignableFrom(ErrorModel::class.java)) {
                    result.putParcelable("errorModel", this.errorModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ErrorModel::class.java)) {
                    result.putSerializable("errorModel", this.errorModel as Serializable?)
                }
                // A null message is still stored under its key.
                result.putString("message", this.message)
                return result
            }
    }

    companion object {
        fun openLogout(): NavDirections = ActionOnlyNavDirections(R.id.open_logout)

        fun openPaymentMethods(): NavDirections = ActionOnlyNavDirections(R.id.open_payment_methods)

        fun openPaymentThankYouPageFragment(
            isSuccess: Boolean,
            errorModel: ErrorModel? = null,
            message: String? = null,
        ): NavDirections = OpenPaymentThankYouPageFragment(isSuccess, errorModel, message)

        fun openSignin(): NavDirections = ActionOnlyNavDirections(R.id.open_signin)
    }
}
