/*
 * Sends a cancelled or failed Bazaar Pay SDK payment to the view model's failure path, wrapped in
 * a PaymentException with a fixed message.
 */
package app.fragment

import com.calnotro.ir.core.payment.exception.PaymentException
import com.calnotro.ir.subscription.shop.DirectPaymentShopProductViewModel

internal class OpenFailurePaymentJob(
    private val viewModel: DirectPaymentShopProductViewModel
) {
    suspend fun run() {
        viewModel.openFailure(
            PaymentException("In BAZAAR PAY SDK payment cancel or exceptions occur")
        )
    }
}
