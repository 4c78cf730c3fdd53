/*
 * Turns each stored list of subscription entities into UserSubscriptions with a computed status
 * and emits one reordered list per upstream list. Entities are walked in stored order and placed
 * into three buckets, based on the server expiry flag and the time remaining. The buckets are then
 * joined into a single list.
 */
package app.repository

import app.course.model.SubscriptionEntity
import app.model.SubscriptionStatus
import app.model.UserSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class UserSubscriptionsFlow(
    private val upstream: Flow<List<SubscriptionEntity>>,
    private val repository: SubscriptionRepositoryImpl2
) : Flow<ArrayList<UserSubscription>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<UserSubscription>>) {
        upstream.collect { list ->
            val activeItems = ArrayList<UserSubscription>()
            val expiredItems = ArrayList<UserSubscription>()
            val inactiveItems = ArrayList<UserSubscription>()

            // Only the first still-running subscription counts as active; later ones, not started yet, are inactive;
            // those the server expired or whose days ran out are expired.
            var foundActive = false

            for (entity in list) {
                if (entity.isExpired) {
                    inactiveItems.add(entity.toDomain(SubscriptionStatus.Expired))
                } else {
                    if (!foundActive) {
                        // The paid period ends at activeAt plus duration days in milliseconds. For
                        // example, activeAt ten days ago with a duration of 30 leaves about 20
                        // days.
                        val remainingMillis =
                            entity.activeAt + entity.duration * 24L * 60L * 60L * 1000L -
                                    System.currentTimeMillis()
                        if (remainingMillis > 0) {
                            // Integer division truncates, so 1.9 days left becomes 1, and less
                            // than a day left becomes 0 while the entry still counts as active.
                            val remainingDays =
                                (remainingMillis / (24L * 60L * 60L * 1000L)).toInt()
                            activeItems.add(
                                entity.toDomain(SubscriptionStatus.Active(remainingDays))
                            )
                            foundActive = true
                        } else {
                            inactiveItems.add(
                                entity.toDomain(SubscriptionStatus.Expired)
                            )
                        }
                    } else {
                        // This branch runs only after an active entry was found. These entries go
                        // into expiredItems with Inactive status.
                        expiredItems.add(
                            entity.toDomain(SubscriptionStatus.Inactive)
                        )
                    }
                }
            }

            // The final order is the single active entry, then the entries after it, then the
            // server-expired or run-out entries, each group keeping its stored order.
            activeItems.addAll(expiredItems)
            activeItems.addAll(inactiveItems)

            collector.emit(activeItems)
        }
    }
}
