/*
 * Retrofit contract that lists the products and subscribes the user to one of them with a payment
 * verification body.
 */
package app.network.api

import app.network.model.BaseResponse
import app.network.shop.PaymentVerificationRequest
import app.network.shop.ProductsResponse
import app.network.subscription.SubscriptionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

interface ProductApi {

    @GET("product")
    suspend fun getProducts(): Response<BaseResponse<ProductsResponse>>

    @POST("user/product/{productId}/subscribe")
    suspend fun subscribe(
        @Path("productId") productId: Int,
        @Body body: PaymentVerificationRequest,
    ): Response<BaseResponse<SubscriptionResponse>>

}
