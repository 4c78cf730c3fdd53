/*
 * Wraps the product API for the shop. Listing products unwraps the response and returns only its
 * subscriptions list. Verifying a payment maps the receipt request onto the subscribe call: the
 * market product id becomes the product argument, and the payment token and market id become the
 * body.
 */
package app.network.remote

import app.network.api.ProductApi
import app.network.shop.PaymentReceiptRequest
import app.network.shop.PaymentVerificationRequest
import app.network.shop.ProductResponse
import app.network.subscription.SubscriptionResponse
import app.remote.shop.ShopRemoteDataSource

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
                productId = request.marketProductId,
                body = PaymentVerificationRequest(
                    token = request.paymentToken,
                    marketId = request.marketId,
                ),
            )
            .unwrap()
            .data
}
