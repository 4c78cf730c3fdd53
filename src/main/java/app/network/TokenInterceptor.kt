/*
 * Sends the stored access token, if present and not blank, as an access-token header and clears
 * the stored token on a 401 reply; otherwise requests proceed unchanged.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import core.result.Resource2
import tokenusecase.ClearTokenUseCase
import tokenusecase.GetTokenUseCase

class TokenInterceptor(private val tokenStore: GetTokenUseCase, private val authenticator: ClearTokenUseCase) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking waits for the first emitted token because intercept must return its Response
        // synchronously on the calling thread.
        val respons: Response = runBlocking(EmptyCoroutineContext) {
            val result = tokenStore.invoke(Unit).first()
            // Only a ResourceSuccess result supplies a token; any other result gives null.
            val token = (result as? Resource2.ResourceSuccess)?.data
            if (token != null && !token.isBlank()) {
                val request = chain.request().newBuilder().apply { header("access-token", token) }.build()
                val response = chain.proceed(request)
                // The server rejected the token, so the stored one is cleared
                if (response.code == 401) authenticator.invoke()
                response
            } else {
                chain.proceed(chain.request())
            }
        }
        return respons
    }
}
