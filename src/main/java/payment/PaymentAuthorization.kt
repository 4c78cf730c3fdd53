/*
 * Immutable payment URL and token pair, compared and hashed by value.
 */
package payment

data class PaymentAuthorization(
    val paymentUrl: String,
    val paymentToken: String,
)
