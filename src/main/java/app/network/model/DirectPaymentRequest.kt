package app.network.model

import kotlinx.serialization.Serializable

/** The body of a direct payment's initialization; the product is in the path. */
@Serializable
class DirectPaymentRequest
