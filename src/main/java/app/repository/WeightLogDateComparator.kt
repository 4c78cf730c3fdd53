/*
 * Orders subscription responses by createdAt, oldest first. If convertToDate yields null,
 * compareValues places that entry before dated ones.
 */
package app.repository

import app.network.subscription.SubscriptionResponse
import datetime.convertToDate
import java.util.Comparator

class WeightLogDateComparator : Comparator<SubscriptionResponse> {
    override fun compare(o1: SubscriptionResponse, o2: SubscriptionResponse): Int {
        val date1 = o1.createdAt.convertToDate()
        val date2 = o2.createdAt.convertToDate()
        return compareValues(date1, date2)
    }
}
