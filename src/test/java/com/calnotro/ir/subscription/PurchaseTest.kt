/*
 * Runs the purchase flow from the home screen. start signs a user in against the local server,
 * seeds a locked workout with id 2, and goes from splash to the main activity. buy opens the shop,
 * checks its products against the server's list and starts payment in the view model's scope. In
 * one test the payment stays unpaid, so the failure screen must appear and the workout must stay
 * locked. In the other, a payment activity is registered and the payment URL it gets is paid. It
 * then returns RESULT_OK, after which the subscription is stored, the workout unlocked and one
 * subscription is on the server.
 */
package com.calnotro.ir.subscription

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.course.model.WorkoutEntity
import app.di.BaseApplication
import app.model.SubscriptionState
import com.calnotro.ir.R
import com.calnotro.ir.home.main.ComposeHomeFragment
import com.calnotro.ir.home.main.NavigateToDaldaDorAction
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.splash.SplashActivity
import com.calnotro.ir.subscription.shop.DirectPaymentShopProductViewModel
import com.calnotro.ir.subscription.shop.ShopProductFragment
import com.calnotro.ir.subscription.shop.ShopProductUiState
import com.calnotro.ir.subscription.shop.startPaymentCoroutine
import ir.bridavio.bazaarpay.launcher.normal.StartBazaarPay
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.LocalServer
import testing.awaitMain
import testing.current
import testing.framesWithTheClock
import testing.newProcessWorkManager
import testing.screenshot
import testing.localUser
import testing.signIn

/** From the home's subscription icon: the shop lists the server's products; paying goes through BazaarPay. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    /** The app's start for a signed-in user whose device holds a paid (locked) workout, 2. */
    private fun start(mobile: String): MainActivity {
        LocalServer.start()
        newProcessWorkManager(app)
        signIn(component, mobile, "token-$mobile", localUser(mobile))
        runBlocking {
            // Written straight into Room so the workout's isLock can be checked before and after
            // paying.
            component.database.get().userDao().insertWorkout(WorkoutEntity(2, "w2", "", 2f, 2, 2_000L, false, "", 1, false, false))
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The main activity is built from the intent the splash started, so it gets that intent's
        // action and extras.
        return Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity }).setup().get()
    }

    /** Opens the shop as the home's subscription icon does and buys its default product. */
    private fun buy(main: MainActivity): DirectPaymentShopProductViewModel {
        // Invokes the home's navigation action directly, as the subscription icon would.
        NavigateToDaldaDorAction(awaitMain { main.current() as? ComposeHomeFragment }).invoke()
        val shop = ViewModelProvider(awaitMain { main.current() as? ShopProductFragment })[DirectPaymentShopProductViewModel::class.java]
        val products = awaitMain { shop.uiState.value as? ShopProductUiState.Success }.products
        val served = JSONObject(LocalServer.state()).getJSONArray("products")
        // The shop's titles must equal the served titles, in the same order.
        assertEquals((0 until served.length()).map { served.getJSONObject(it).getString("title") }, products.map { it.title })
        screenshot(main.window.decorView, "shop")
        // Launched in viewModelScope so payment continues after buy returns.
        shop.viewModelScope.launch { shop.startPaymentCoroutine() }
        return shop
    }

    /**
     * The first value getNotification(2) emits; the tests check its isLock flag.
     */
    private fun lockedWorkout() = runBlocking { component.workoutRepository.get().getNotification(2).first() }

    /**
     * The first value getPaymentMethods emits; the tests check whether it is
     * SubscriptionState.Subscribed.
     */
    private fun subscribed() = runBlocking { component.subscriptionRepository.get().getPaymentMethods().first() }

    @Test
    fun aPaymentTheStandInLeavesUnpaidEndsOnTheFailureScreenAndUnlocksNothing() {
        val main = start("09125550011")
        assertTrue(lockedWorkout().isLock)
        buy(main)
        // No payment activity is registered in this test, and the flow is expected to reach the
        // store failure destination with productId "2" as its argument.
        val failure = awaitMain { main.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.storeFailureFragment } }
        assertEquals("2", failure.arguments?.getString("productId"))
        screenshot(main.window.decorView, "store-failure")
        assertTrue(lockedWorkout().isLock)
        assertFalse(subscribed() is SubscriptionState.Subscribed)
    }

    @Test
    fun aPaidPaymentIsVerifiedStoredAndUnlocksTheLockedWorkout() {
        val main = start("09125550012")
        // test code alone: a Bazaar payment screen on the device, which the user pays on
        val bazaar = ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.PaymentActivity")
        // Registering an activity for the BazaarPay pay action with an http data scheme lets the
        // payment intent resolve to it.
        shadowOf(app.packageManager).addActivityIfNotPresent(bazaar)
        shadowOf(app.packageManager).addIntentFilterForActivity(bazaar, IntentFilter(StartBazaarPay.ACTION_PAY).apply { addDataScheme("http") })
        assertTrue(lockedWorkout().isLock)
        buy(main)
        // the Bazaar screen opens on the payment page; the user pays there and it answers paid
        val payment = awaitMain { shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.action == StartBazaarPay.ACTION_PAY } }
        (URL(payment.intent.data.toString()).openConnection() as HttpURLConnection).run { requestMethod = "POST"; responseCode; disconnect() }
        framesWithTheClock() // the finalization stays its 2 s
        // Delivers RESULT_OK for that intent, as if the payment screen had returned.
        shadowOf(main).receiveResult(payment.intent, Activity.RESULT_OK, null)

        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.finalizationPaymentFragment } }
        val state = awaitMain { subscribed() as? SubscriptionState.Subscribed }
        // The stored subscription reports 90 remaining days for the bought product.
        assertEquals(90, state.mRemainingDays)
        screenshot(main.window.decorView, "finalization")
        // Polls until the workout reads unlocked, then asserts it.
        assertFalse(awaitMain { lockedWorkout().takeIf { !it.isLock } }.isLock)
        // the verified receipt is no longer kept as unclear
        awaitMain { runBlocking { component.purchaseRepository.get().getHasReceiptsFlow().first() }.takeIf { !it } }
        val server = JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject("09125550012")
        // Exactly one subscription is recorded on the server for this user.
        assertEquals(1, server.getJSONArray("subscriptions").length())
    }
}
