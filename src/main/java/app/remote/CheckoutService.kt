/*
 * Streams User2 values and offers suspending start, submit and cancel calls, the last two taking a
 * User2.
 */
package app.remote

import app.model.User2
import kotlinx.coroutines.flow.Flow

interface CheckoutService {
    fun getCheckoutItems(): Flow<User2>
    suspend fun startCheckout()
    suspend fun submitCheckout(input: User2)
    suspend fun cancelCheckout(input: User2)
}
