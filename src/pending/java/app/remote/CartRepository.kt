package app.remote

import app.model.RateUsState2
import pq.e_2

interface CartRepository {
    fun getCartItems(): e_2<RateUsState2>
    suspend fun updateCart(cart: RateUsState2)
}
