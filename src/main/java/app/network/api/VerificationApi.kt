/*
 * Retrofit contract for SMS one-time codes: sendCode asks the server to send a code, and
 * verifyCode checks the code the user entered.
 */
package app.network.api

import app.authenticate.model.AuthenticateGetOTPResponse
import app.authenticate.model.OTPCodeRequest
import app.authenticate.model.OTPVerificationRequest
import app.authenticate.model.OTPVerificationResponse
import app.network.model.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VerificationApi {

    /**
     * Because of the leading slash, both paths resolve against the host root rather than the base
     * URL's path.
     */
    @POST("/user/verification-sms/verify-code")
    suspend fun verifyCode(
        @Body request: OTPVerificationRequest
    ): Response<BaseResponse<OTPVerificationResponse>>

    @POST("/user/verification-sms/send-code")
    suspend fun sendCode(
        @Body request: OTPCodeRequest
    ): Response<BaseResponse<AuthenticateGetOTPResponse>>

}
