package app.network.remote

import app.network.api.ProductApi
import app.network.shop.PaymentReceiptRequest
import app.network.shop.PaymentVerificationRequest
import app.network.shop.ProductResponse
import app.network.subscription.SubscriptionResponse

internal class ShopRemoteDataSourceImpl
internal constructor(
    private val api: ProductApi,
) : ShopRemoteDataSource {

    override suspend fun getProducts(): List<ProductResponse> =
        api
            .getProducts()
            .unwrap()
            .data
            .subscriptions

    override suspend fun verifyPayment(
        request: PaymentReceiptRequest,
    ): SubscriptionResponse =
        api
            .subscribe(
                marketProductId = request.marketProductId,
                request = PaymentVerificationRequest(
                    token = request.paymentToken,
                    marketId = request.marketId,
                ),
            )
            .unwrap()
            .data
}
