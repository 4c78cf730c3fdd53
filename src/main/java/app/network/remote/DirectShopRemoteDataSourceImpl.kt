/*
 * Forwards every ShopRemoteDataSource member to the wrapped instance. It adds payment
 * authorization, which posts a default DirectPaymentRequest for the product id and returns the
 * unwrapped data.
 */
package app.network.remote

import app.network.model.DirectPaymentRequest
import app.network.api.PaymentApi
import app.network.subscription.PaymentAuthorizationResponse
import app.remote.shop.ShopRemoteDataSource

internal class DirectShopRemoteDataSourceImpl
internal constructor(
    private val shopRemoteDataSource: ShopRemoteDataSource,
    private val api: PaymentApi,
) : DirectShopRemoteDataSource, ShopRemoteDataSource by shopRemoteDataSource {

    override suspend fun authorizePayment(
        productId: Int,
    ): PaymentAuthorizationResponse {
        val request = DirectPaymentRequest()
        return api.initializePayment(productId, request).unwrap().data
    }

}
