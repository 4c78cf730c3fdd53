package app.network.shop

/** A paid receipt to verify: the product bought, the market's payment token and the market. */
data class PaymentReceiptRequest(
    val marketProductId: Int,
    val paymentToken: String,
    val marketId: Int,
)
