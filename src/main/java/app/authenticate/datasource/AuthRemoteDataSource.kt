/*
 * Declares the one-time-password login as two suspending calls, each taking its request model and
 * returning the matching response model.
 */
package app.authenticate.datasource

import app.authenticate.model.AuthenticateGetOTPResponse
import app.authenticate.model.OTPCodeRequest
import app.authenticate.model.OTPVerificationRequest
import app.authenticate.model.OTPVerificationResponse

/** The login calls of the app's server. */
interface AuthRemoteDataSource {
    suspend fun verifyOTPCode(request: OTPVerificationRequest): OTPVerificationResponse
    suspend fun requestOTPCode(request: OTPCodeRequest): AuthenticateGetOTPResponse
}
