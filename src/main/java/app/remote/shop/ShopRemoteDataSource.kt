package app.remote.shop

import app.network.shop.PaymentReceiptRequest
import app.network.shop.ProductResponse
import app.network.subscription.SubscriptionResponse

/** The server's shop calls: the products on sale, and a paid receipt verified into a subscription. */
interface ShopRemoteDataSource {
    suspend fun getProducts(): List<ProductResponse>

    suspend fun verifyPayment(request: PaymentReceiptRequest): SubscriptionResponse
}
