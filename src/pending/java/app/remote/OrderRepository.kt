package app.remote

import app.repository.SpecializedWorkoutsFlow
import pq.e_2

interface OrderRepository {
    fun getOrderState(): SpecializedWorkoutsFlow
    fun getOrderCount(): e_2<Int>
    suspend fun applyFilter()
    fun getOrderIds(): e_2<List<String>>
    suspend fun placeOrder(params: Int)
    suspend fun cancelOrder(params: String)
    suspend fun updateOrder(params: String)
    suspend fun confirmOrder(params: Int)
    suspend fun deleteOrder(params: Int)
    suspend fun getOrderId(): String?
    suspend fun setOrderId(id: String)
}
