package com.calnotro.ir.subscription

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.model.FitnessGoal
import app.model.Gender
import app.model.SubscriptionState
import app.model.TrainingLevel
import app.model.User2
import app.model.WorkoutFrequency
import com.calnotro.ir.R
import com.calnotro.ir.home.main.ComposeHomeFragment
import com.calnotro.ir.home.main.HomeUiState
import com.calnotro.ir.home.main.NewHomeViewModel
import com.calnotro.ir.home.main.NavigateToDaldaDorAction
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.splash.SplashActivity
import com.calnotro.ir.subscription.shop.DirectPaymentShopProductViewModel
import com.calnotro.ir.subscription.shop.ShopProductFragment
import com.calnotro.ir.subscription.shop.ShopProductUiState
import com.calnotro.ir.subscription.shop.startPaymentCoroutine
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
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
import testing.closePermissionSheet
import testing.connectNetwork
import testing.newProcessWorkManager
import testing.screenshot
import testing.signIn

/** From the home's subscription icon: the shop lists the server's products; paying goes through BazaarPay. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    private fun start(mobile: String): MainActivity {
        LocalServer.start()
        newProcessWorkManager(app)
        signIn(component, mobile, "token-$mobile")
        WorkerInitializer().create(app)
        runBlocking {
            component.userRepository.get().cancelCheckout(
                User2(1, mobile, "Sara", Gender.FEMALE, 165, 60, 0L, FitnessGoal.FAT_BURNING,
                    TrainingLevel.BEGINNER, WorkoutFrequency.TOW_TO_THREE_TIMES),
            )
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity }).setup().get()
        // the start's data bundle is in: the home lists its workouts
        val home = ViewModelProvider(awaitMain { main.shown() as? ComposeHomeFragment })[NewHomeViewModel::class.java]
        val t0 = System.currentTimeMillis()
        repeat(5) { i -> if (runCatching { awaitMain { connectNetwork(app); (home.uiState.value as? HomeUiState.Success)?.newestWorkouts?.takeIf { it.isNotEmpty() } } }.isSuccess) { println("DEBUG home after ${System.currentTimeMillis() - t0} ms"); return@repeat } else println("DEBUG home state " + home.uiState.value + " " + androidx.work.WorkManager.getInstance(app).getWorkInfosByTag("x").get()) }
        main.closePermissionSheet()
        return main
    }

    private fun MainActivity.shown() =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments.firstOrNull()

    /** Opens the shop as the home's subscription icon does and buys its default product. */
    private fun buy(main: MainActivity): DirectPaymentShopProductViewModel {
        NavigateToDaldaDorAction(awaitMain { main.shown() as? ComposeHomeFragment }).invoke()
        val shop = ViewModelProvider(awaitMain { main.shown() as? ShopProductFragment })[DirectPaymentShopProductViewModel::class.java]
        runCatching { awaitMain { shop.uiState.value as? ShopProductUiState.Success } }.onFailure { println("DEBUG " + shop.uiState.value + " " + shop.productsResult.value + " " + shop.selectedProduct.value) }
        val products = awaitMain { shop.uiState.value as? ShopProductUiState.Success }.products
        val served = JSONObject(LocalServer.state()).getJSONArray("products")
        assertEquals((0 until served.length()).map { served.getJSONObject(it).getString("title") }, products.map { it.title })
        screenshot(main.window.decorView, "shop")
        shop.viewModelScope.launch { shop.startPaymentCoroutine() }
        return shop
    }

    private fun lockedWorkout() = runBlocking { component.workoutRepository.get().getNotification(2).first() }

    private fun subscribed() = runBlocking { component.subscriptionRepository.get().getPaymentMethods().first() }

    @Test
    fun aPaymentTheStandInLeavesUnpaidEndsOnTheFailureScreenAndUnlocksNothing() {
        val main = start("09125550011")
        assertTrue(awaitMain { lockedWorkout().takeIf { it.isLock } }.isLock)
        buy(main)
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
        shadowOf(app.packageManager).addActivityIfNotPresent(bazaar)
        shadowOf(app.packageManager).addIntentFilterForActivity(bazaar, IntentFilter(StartBazaarPay.ACTION_PAY).apply { addDataScheme("http") })
        awaitMain { lockedWorkout().takeIf { it.isLock } }
        buy(main)
        val payment = awaitMain { shadowOf(main).nextStartedActivityForResult }
        (URL(payment.intent.data.toString()).openConnection() as HttpURLConnection).run { requestMethod = "POST"; responseCode; disconnect() }
        shadowOf(main).receiveResult(payment.intent, Activity.RESULT_OK, null)

        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.finalizationPaymentFragment } }
        val state = awaitMain { subscribed() as? SubscriptionState.Subscribed }
        assertEquals(90, state.mRemainingDays)
        screenshot(main.window.decorView, "finalization")
        assertFalse(awaitMain { lockedWorkout().takeIf { !it.isLock } }.isLock)
        assertFalse(runBlocking { component.purchaseRepository.get().getHasReceiptsFlow().first() })
        val server = JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject("09125550012")
        assertEquals(1, server.getJSONArray("subscriptions").length())
    }
}
