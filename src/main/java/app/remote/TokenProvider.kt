/*
 * Suspends to request a token and exposes token Strings as a Flow.
 */
package app.remote

import kotlinx.coroutines.flow.Flow

interface TokenProvider {
    suspend fun requestToken()
    fun getToken(): Flow<String>
}
