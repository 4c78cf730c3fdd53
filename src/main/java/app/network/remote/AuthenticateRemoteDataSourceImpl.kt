/*
 * Calls the verification API for the one-time-code flow. Verifying a code simply unwraps the
 * response and returns its data. Requesting a code inspects the raw Retrofit response itself. On
 * failure it decodes a 403 error body into a ForbiddenServerException that carries the server
 * message and the next allowed attempt. Other codes go to createServerException, and Retrofit's
 * HttpException is the fallback when there is no body.
 */
package app.network.remote

import app.authenticate.datasource.AuthRemoteDataSource
import app.authenticate.model.AuthenticateGetOTPResponse
import app.authenticate.model.OTPCodeRequest
import app.authenticate.model.OTPVerificationRequest
import app.authenticate.model.OTPVerificationResponse
import app.network.api.VerificationApi
import app.network.model.BaseResponse
import com.calnotro.ir.common.exception.ForbiddenServerException
import java.net.HttpURLConnection
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import retrofit2.Response

internal class AuthenticateRemoteDataSourceImpl
internal constructor(
    private val json: Json,
    private val api: VerificationApi,
) : AuthRemoteDataSource {

    override suspend fun verifyOTPCode(
        request: OTPVerificationRequest,
    ): OTPVerificationResponse = api
        .verifyCode(request)
        .unwrap()
        .data

    override suspend fun requestOTPCode(
        request: OTPCodeRequest,
    ): AuthenticateGetOTPResponse {
        val response: Response<BaseResponse<AuthenticateGetOTPResponse>> =
            api.sendCode(request)
        // Success is judged on the raw OkHttp response; the body is then asserted non-null, so a
        // success with an empty body throws NullPointerException.
        if (response.raw().isSuccessful) {
            return response.body()!!.data
        }

        // Without an error body the plain HttpException is thrown
        val error: String? = response.errorBody()?.string()

        // The error body stream can be read only once, so its text is kept in error and reused by
        // every branch below.
        val exception = if (error != null) {
            val statusCode: Int = response.raw().code
            when (statusCode) {
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    // The local api shadows the injected field; a 403 body that doesn't fit the
                    // envelope makes decodeFromString throw a SerializationException instead.
                    val api: BaseResponse<AuthenticateGetOTPResponse> =
                        json.decodeFromString<BaseResponse<AuthenticateGetOTPResponse>>(error)
                    ForbiddenServerException(
                        serverMessage = api.meta.message,
                        code = statusCode,
                        nextAttempt = api.data.nextAttempt,
                    )
                }
                else -> null
            }
                ?: createServerException(statusCode, error)
        } else {
            null
        }
        throw exception ?: HttpException(response)
    }
}
