package com.calnotro.ir.pending

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.course.model.WorkoutEntity
import app.di.AppComponent
import app.di.BaseApplication
import app.model.SubscriptionState
import com.calnotro.ir.R
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.model.PaymentReceipt
import com.calnotro.ir.splash.SplashActivity
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.LocalServer
import testing.awaitMain
import testing.connectNetwork
import testing.newProcessWorkManager
import testing.screenshot
import testing.localUser
import testing.signIn

/** A paid purchase whose subscription the server has not given yet: the home opens the pending sheet, a tap retries it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PendingAllocationTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    private fun post(path: String, token: String): JSONObject =
        (URL("http://localhost:${LocalServer.PORT}$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("access-token", token)
            doOutput = true
            outputStream.use { it.write("{}".toByteArray()) }
            JSONObject(inputStream.bufferedReader().readText()).also { disconnect() }
        }

    @Test
    fun aPaidReceiptKeptOnTheDeviceIsListedAndItsTapAllocatesTheSubscription() {
        val mobile = "09125550041"
        LocalServer.start()
        newProcessWorkManager(app)
        WorkerInitializer().create(app)
        signIn(component, mobile, "token-$mobile", localUser(mobile))
        // the permission sheet was answered at an earlier start: its call and the pending check set the home's one action
        runBlocking { AppComponent.createQuanoTixRepository(component).setQuanoTixDoNotShowAgain() }
        // test code alone pays: a payment opened on the server for its first product and paid on its payment page
        val product = JSONObject(LocalServer.state()).getJSONArray("products").getJSONObject(0)
        val payment = post("/user/product/${product.getInt("id")}/initialize-payment", "token-$mobile").getJSONObject("data")
        post("/payment/${payment.getString("payment_token")}", "token-$mobile")
        // the app kept its receipt, as the shop does before the server gives the subscription
        runBlocking {
            component.database.get().userDao().insertWorkout(WorkoutEntity(2, "w2", "", 2f, 2, 2_000L, false, "", 1, false, false))
            component.paymentReceiptSource.get().updatePayment(
                PaymentReceipt(payment.getString("payment_token"), "${product.getInt("id")}", product.getString("title"), 0))
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity }).setup().get()

        // the home finds the pending receipt and opens the sheet, which lists it
        val sheet = awaitMain { connectNetwork(app); main.sheet() }
        val row = awaitMain { sheet.binding?.recyclerView?.getChildAt(0) }
        assertEquals(1, sheet.binding!!.recyclerView.adapter!!.itemCount)
        assertEquals(app.getString(R.string.label_complete_pending_subscription, product.getString("title")), row.texts().single())
        screenshot(sheet.requireDialog().window!!.decorView, "pending-allocations")

        // a tap retries it: the finalization verifies the paid payment on the server, which gives the subscription
        row.performClick()
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.finalizationPaymentFragment } }
        awaitMain { runBlocking { component.subscriptionRepository.get().getPaymentMethods().first() } as? SubscriptionState.Subscribed }
        awaitMain { runBlocking { component.purchaseRepository.get().getHasReceiptsFlow().first() }.takeIf { !it } }
        assertFalse(runBlocking { component.workoutRepository.get().getNotification(2).first() }.isLock)
        val server = JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject(mobile)
        assertEquals(1, server.getJSONArray("subscriptions").length())
    }

    private fun MainActivity.sheet() = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        .fragments.filterIsInstance<PendingAllocationProductsBottomSheetDialogFragment>().firstOrNull()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
