/*
 * Stand-in for the BazaarPay SDK's launcher (Cafe Bazaar's payment UI, package ir.bridavio.bazaarpay here), which no
 * package registry serves. It asks for Bazaar's payment screen with an intent; when no app on the device takes that
 * intent (none does here) the payment answers unpaid at once. A Bazaar screen that takes it answers paid only with
 * RESULT_OK. Nothing in the app can make it answer paid.
 */
package ir.bridavio.bazaarpay.launcher.normal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** The payment to open: the payment page of the app's server (or a payment token) and the payer's phone number. */
class BazaarPayOptions private constructor(val paymentUrl: String, val phoneNumber: String?, val paymentToken: String?) {

    class Builder private constructor(private val paymentUrl: String, private val paymentToken: String? = null) {
        private var phoneNumber: String? = null

        fun phoneNumber(phoneNumber: String?): Builder = apply { this.phoneNumber = phoneNumber }

        fun build(): BazaarPayOptions = BazaarPayOptions(paymentUrl, phoneNumber, paymentToken)

        companion object {
            fun paymentUrl(paymentUrl: String): Builder = Builder(paymentUrl)

            internal fun paymentToken(paymentToken: String): Builder = Builder("", paymentToken)
        }
    }

    companion object {
        /** A payment that Bazaar's screen opens by the token the server gave for it. */
        fun paymentToken(paymentToken: String): Builder = Builder.paymentToken(paymentToken)
    }
}

/** Opens the payment; its result is true only when the payment was made. */
class StartBazaarPay : ActivityResultContract<BazaarPayOptions, Boolean>() {

    override fun createIntent(context: Context, input: BazaarPayOptions): Intent =
        Intent(ACTION_PAY, Uri.parse(input.paymentUrl)).putExtra(EXTRA_PHONE_NUMBER, input.phoneNumber)
            .putExtra(EXTRA_PAYMENT_TOKEN, input.paymentToken)

    override fun getSynchronousResult(context: Context, input: BazaarPayOptions): SynchronousResult<Boolean>? =
        if (context.packageManager.resolveActivity(createIntent(context, input), 0) == null) SynchronousResult(false) else null

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK

    companion object {
        const val ACTION_PAY = "ir.bridavio.bazaarpay.action.PAY"
        const val EXTRA_PHONE_NUMBER = "phoneNumber"
        const val EXTRA_PAYMENT_TOKEN = "paymentToken"
    }
}
