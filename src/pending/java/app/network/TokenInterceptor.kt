package app.network

import dr.a0_2
import dr.d0_2
import dr.v_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import resource.Resource2
import tokenusecase.ClearTokenUseCase
import tokenusecase.GetTokenUseCase

class TokenInterceptor(private val tokenStore: GetTokenUseCase, private val authenticator: ClearTokenUseCase) :
    v_2 {

    override fun intercept(chain: v_2.a_2): d0_2 {
        val respons: d0_2 = runBlocking(EmptyCoroutineContext) {
            val result = tokenStore.invoke(Unit).first()
            val token = (result as? Resource2.ResourceSuccess)?.value
            if (token != null && !token.isBlank()) {
                val request = a0_2(chain.f().c().apply { c("access-token", token) })
                val response = chain.a(request)
                // The server rejected the token, so the stored one is cleared
                if (response.A == 401) authenticator.invoke()
                response
            } else {
                chain.a(chain.f())
            }
        }
        return respons
    }
}
