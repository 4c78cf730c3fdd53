/*
 * Streams a RateUsState2 value as a Flow and replaces it through a suspending update.
 */
package app.remote

import app.model.RateUsState as RateUsState2
import kotlinx.coroutines.flow.Flow

interface CartRepository {
    fun getCartItems(): Flow<RateUsState2>
    suspend fun updateCart(newCart: RateUsState2)
}
