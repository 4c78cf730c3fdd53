package app.network.remote

import app.network.subscription.PaymentAuthorizationResponse

/** The direct (payment URL) payment's authorization. */
interface DirectShopRemoteDataSource {
    suspend fun authorizePayment(productId: Int): PaymentAuthorizationResponse
}
