/*
 * Retrofit contract that starts a payment for one product and returns the authorization data that
 * the payment flow continues with.
 */
package app.network.api

import app.network.model.BaseResponse
import app.network.model.DirectPaymentRequest
import app.network.subscription.PaymentAuthorizationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.POST

interface PaymentApi {

    /**
     * The product id fills the product_id path segment, and the request goes out as the call body.
     */
    @POST("user/product/{product_id}/initialize-payment")
    suspend fun initializePayment(
        @Path("product_id") productId: Int,
        @Body request: DirectPaymentRequest
    ): Response<BaseResponse<PaymentAuthorizationResponse>>

}
