/*
 * Checks the subscription repository against stored plans and the local server. The status gives
 * the total days left, and the history labels each plan active, inactive or expired. After the
 * expiry sync, a locally valid plan that the server holds reads as expired.
 */
package app.repository

import androidx.test.core.app.ApplicationProvider
import app.course.model.SubscriptionEntity
import app.di.BaseApplication
import app.model.SubscriptionState
import app.model.SubscriptionStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.subscription.usecase.SyncExpiredSubscriptionsUseCase
import core.result.Resource2
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import stubs.LocalServer
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class SubscriptionHistoryTest {

    private val component = ApplicationProvider.getApplicationContext<BaseApplication>().component

    @Test
    fun statusShowsTheDaysLeftAndHistoryLabelsActiveInactiveAndExpiredPlans() = runBlocking {
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        // The old plan is flagged expired. The current 30-day plan began ten days ago, and the
        // next 30-day plan starts now.
        component.database.get().historyDao().insertSubscriptions(arrayListOf(
            SubscriptionEntity(1, 101, "old", "", "", now - 100 * day, now - 100 * day, 30, true, 1),
            SubscriptionEntity(2, 102, "current", "", "", now - 10 * day, now - 10 * day - 60_000, 30, false, 1),
            SubscriptionEntity(3, 103, "next", "", "", now, now + 20 * day, 30, false, 1),
        ))
        val repository = component.subscriptionRepository.get()
        // The expected total is 50 days: 20 left of the current plan plus the next plan's 30.
        assertEquals(SubscriptionState.Subscribed(50), repository.getPaymentMethods().first())
        // The current plan shows 19 rather than 20 because its second time lies a minute beyond
        // ten days back, so fewer than 20 whole days remain. The order expected is active,
        // inactive, expired.
        assertEquals(
            listOf(2 to SubscriptionStatus.Active(19), 3 to SubscriptionStatus.Inactive, 1 to SubscriptionStatus.Expired),
            repository.getBillingInfo().first().map { it.id to it.status },
        )
    }

    @Test
    fun theExpiredSubscriptionsSyncMarksThePlansTheServerExpired() = runBlocking {
        LocalServer.start()
        signIn(component, "09125550021", "expired-token")
        // The server's record for the signed-in user holds the same plan, payment 501, created in
        // 2020.
        LocalServer.update { state ->
            val users = state.getJSONObject("users")
            users.getJSONObject("09125550021").put("subscriptions", JSONArray().put(JSONObject().put("id", 1).put("payment_id", 501)
                .put("title", "old").put("icon", "").put("duration", 30).put("allowed_workout_program_count", 1)
                .put("created_at", "2020-01-01 10:00:00")))
        }
        // Locally the plan began ten days ago and is not flagged expired, so 20 of its 30 days
        // still count.
        val old = System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000
        component.database.get().historyDao().insertSubscription(SubscriptionEntity(1, 501, "old", "", "", old, old, 30, false, 1))
        val repository = component.subscriptionRepository.get()
        assertEquals(SubscriptionState.Subscribed(20), repository.getPaymentMethods().first())

        // The sync must succeed, and afterwards the same local plan reads as Expired.
        assertEquals(Resource2.ResourceSuccess(Unit), SyncExpiredSubscriptionsUseCase(Dispatchers.IO, repository)())
        assertEquals(listOf(SubscriptionStatus.Expired), repository.getBillingInfo().first().map { it.status })
    }
}
