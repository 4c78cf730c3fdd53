/*
 * Combines Flow reads of the order state, the order count and the list of order ids with
 * suspending calls. Place, confirm and delete take an Int, while cancel and update take a String.
 * A getter returns a nullable order id and a setter stores a non-null one.
 */
package app.remote

import app.repository.SpecializedWorkoutsFlow
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    fun getOrderState(): SpecializedWorkoutsFlow
    fun getOrderCount(): Flow<Int>
    suspend fun applyFilter()
    fun getOrderIds(): Flow<List<String>>
    suspend fun placeOrder(params: Int)
    suspend fun cancelOrder(params: String)
    suspend fun updateOrder(params: String)
    suspend fun confirmOrder(params: Int)
    suspend fun deleteOrder(params: Int)
    suspend fun getOrderId(): String?
    suspend fun setOrderId(id: String)
}
