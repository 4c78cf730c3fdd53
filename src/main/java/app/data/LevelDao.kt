/*
 * Declares data access for subscription rows. Suspend functions insert, update or delete, and the
 * functions that return a Flow let callers observe stored values.
 */
package app.data

import app.course.model.SubscriptionEntity
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

interface LevelDao {
    suspend fun deleteAll()

    fun getAllLevels(): Flow<Long?>

    suspend fun insertSubscriptions(subscriptions: ArrayList<SubscriptionEntity>)

    suspend fun updateSubscriptions(paymentIds: ArrayList<Int>)

    fun getLevelById(timeInMillis: Long): Flow<Int?>

    suspend fun insertSubscription(subscription: SubscriptionEntity)

    fun getLevelCount(): Flow<List<SubscriptionEntity>>
}
