package app.remote

import app.model.User2
import pq.e_2

interface CheckoutService {
    fun getCheckoutItems(): e_2<User2>
    suspend fun startCheckout()
    suspend fun submitCheckout(input: User2)
    suspend fun cancelCheckout(input: User2)
}
