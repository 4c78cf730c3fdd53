/*
 * Seeds the local server with a user who holds two 30-day plans, one created 100 days ago and one
 * created now. It signs in through the auth repository with the code the server issued and opens
 * the subscription status screen by its deep link. The screen's Compose texts are polled until
 * both plan titles show. They are then checked for the active label, the remaining-day texts and
 * the expired label.
 */
package com.calnotro.ir.subscription

import androidx.test.core.app.ApplicationProvider
import app.deeplink.SubscriptionRoute
import app.di.AppComponent
import app.di.BaseApplication
import com.calnotro.ir.subscription.history.SubscriptionStatusFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.LocalServer
import testing.awaitMain
import testing.composeTexts
import testing.current
import testing.screenshot
import testing.startAtHome

/** The profile's subscription status link: the active plan with its days left and the history with its labels. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionStatusTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /**
     * Builds one plan as the server's JSON: payment_id is 8000 plus id, and created_at is now
     * minus daysAgo days, formatted with Locale.US so the digits stay ASCII.
     */
    private fun plan(id: Int, title: String, daysAgo: Int, duration: Int) = JSONObject().put("id", id).put("payment_id", 8000 + id)
        .put("title", title).put("description", "").put("icon", "").put("duration", duration).put("allowed_workout_program_count", 1)
        .put("created_at", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L)))

    @Test
    fun anActivePlanShowsItsDaysLeftAndTheHistoryLabelsActiveAndExpired() {
        val mobile = "09125550031"
        // test code seeds the server: a plan bought 100 days ago for 30 days, and one bought today for 30 days; the user logs in
        LocalServer.start()
        LocalServer.update { state ->
            val users = state.getJSONObject("users")
            users.put(mobile, JSONObject().put("id", 1).put("mobile", mobile).put("name", "Sara")
                .put("subscriptions", JSONArray().put(plan(1, "old plan", 100, 30)).put(plan(2, "new plan", 0, 30))))
        }
        runBlocking {
            val auth = AppComponent.createAuthRepository(app.component)
            auth.authenticate(mobile)
            // Logs in with the code the local server stored for this mobile after authenticate.
            auth.login(mobile, JSONObject(LocalServer.state()).getJSONObject("codes").getJSONObject(mobile).getString("code"))
        }
        val (main, _) = startAtHome(app, mobile)

        main.navController.navigate(SubscriptionRoute.SubscriptionStatusRoute.toUri())
        val screen = awaitMain { main.current() as? SubscriptionStatusFragment }
        // last keeps the most recent texts, so a timeout fails with what was on screen instead of
        // only the wait's own error.
        var last: Any? = null
        val texts = runCatching { awaitMain { composeTexts(screen.requireView()).also { last = it }.takeIf { "new plan" in it && "old plan" in it } } }
            .getOrElse { throw AssertionError("shown: $last", it) }
        screenshot(main.window.decorView, "subscription-status")
        assertTrue(texts.toString(), app.getString(com.calnotro.ir.R.string.label_active_subscription) in texts)
        // Both the 30-day remaining format and the 29-day label must be among the texts.
        assertTrue(texts.toString(), app.getString(com.calnotro.ir.R.string.formant_remaining_day, 30) in texts)
        assertTrue(texts.toString(), app.getString(com.calnotro.ir.R.string.label_day_remaining, 29) in texts)
        // The plan from 100 days ago is 70 days past its 30-day duration and must be labelled
        // expired.
        assertTrue(texts.toString(), app.getString(com.calnotro.ir.R.string.label_expired) in texts)
    }
}
