package payment

import core.result.Resource2
import kotlinx.coroutines.flow.Flow

/**
 * The payment tokens of the older shop (PlayStorePurchaseViewModel): a token that opens a BazaarPay payment. The
 * app's server gives a token only for one product (initialize-payment, built as PaymentRepositoryImpl.fetchReceipt),
 * not this product-less one, so no built class implements it and the older shop is not joined.
 */
interface PaymentRepository {
    fun getPaymentToken(params: Unit): Flow<Resource2<PaymentToken>>
}

/** A payment token given for a payment. */
data class PaymentToken(val token: String)
