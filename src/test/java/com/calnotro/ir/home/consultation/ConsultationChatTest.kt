/*
 * Checks the consultation screen's WebView hand-off: once the chat page finishes loading, the
 * fragment's WebViewClient evaluates a script that carries the local user's name and phone, and
 * text about a current subscription. Each test starts a fresh WorkManager, stores a local user
 * through the user repository, and opens ConsultationFragment in a bare FragmentActivity.
 * chatScript fires the page-finished callback by hand and returns the evaluated script. The last
 * test checks that new subscription data reaches the view model without the page loading again.
 */
package com.calnotro.ir.home.consultation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.course.model.SubscriptionEntity
import app.di.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.awaitMain
import testing.newProcessWorkManager
import testing.localUser

@RunWith(RobolectricTestRunner::class)
class ConsultationChatTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none, so awaitMain keeps waiting until the fragment's view contains one.
     */
    private fun View.findWebView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findWebView() } }

    @Test
    fun theChatPageIsGivenTheUsersNameAndPhoneWhenItIsReady() {
        // Each test starts with a fresh WorkManager for the app.
        newProcessWorkManager(app)
        runBlocking {
            // The user is stored before the fragment opens, so the script can carry its name and
            // phone.
            app.component.userRepository.get().cancelCheckout(localUser("09125550007"))
        }
        val script = chatScript()
        // The expected name is localUser's default, and the phone is the one passed to it.
        assertTrue(script, script.contains("name: \"Sara\"") && script.contains("phone: \"09125550007\""))
    }

    @Test
    fun aSubscribedUserWithoutASpecializedPlanGetsTheChatWithThePlanInItsAbout() {
        newProcessWorkManager(app)
        val now = System.currentTimeMillis()
        runBlocking {
            app.component.userRepository.get().cancelCheckout(localUser("09125550045"))
            // The subscription's start is ten days before now (864,000,000 ms) and its next
            // timestamp one minute earlier; its third field, "current", is the text the script
            // must carry.
            app.component.database.get().historyDao().insertSubscriptions(arrayListOf(
                SubscriptionEntity(2, 102, "current", "", "", now - 864_000_000L, now - 864_060_000L, 30, false, 1)))
        }
        val script = chatScript()
        assertTrue(script, script.contains("current") && script.contains("phone: \"09125550045\""))
    }

    @Test
    fun newDataForTheUserKeepsTheOpenChatWithoutReloadingIt() {
        newProcessWorkManager(app)
        runBlocking { app.component.userRepository.get().cancelCheckout(localUser("09125550047")) }
        val fragment = openChat()
        val webView = awaitMain { fragment.view?.findWebView() }
        val page = shadowOf(webView)
        // Runs the client's page-load callbacks once, as a real first load would.
        page.performSuccessfulPageLoadClientCallbacks()
        // The marker "typed" is evaluated by hand: if the page were loaded again, the ready script
        // would run again and replace lastEvaluatedJavascript.
        webView.evaluateJavascript("typed", null)
        val now = System.currentTimeMillis()
        runBlocking {
            app.component.database.get().historyDao().insertSubscriptions(arrayListOf(
                SubscriptionEntity(2, 102, "current", "", "", now - 864_000_000L, now - 864_060_000L, 30, false, 1)))
        }
        val model = ViewModelProvider(fragment)[ConsultationViewModel::class.java]
        // Waits until the new subscription shows in the model's about text, proving the data
        // reached the open screen.
        awaitMain { model.uiState.value?.about?.takeIf { it.contains("current") } }
        // One second of main-looper time lets any reload posted in response run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // no second load, so the page's ready script hasn't run again
        assertEquals("typed", page.lastEvaluatedJavascript)
    }

    private fun openChat(): ConsultationFragment {
        // A bare FragmentActivity hosts the fragment, and commitNow attaches it synchronously, so
        // its view can be searched right away.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ConsultationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun chatScript(): String {
        val fragment = openChat()
        val webView = awaitMain { fragment.view?.findWebView() }
        val page = shadowOf(webView)
        // The chat page must be loaded from the app's bundled asset.
        assertEquals("file:///android_asset/consultation/chat.html", page.lastLoadedUrl)
        // the page has loaded: the client hands it the script that sets the user once the chat is ready
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        val script = page.lastEvaluatedJavascript
        // The script must wait for the page's ready event and then call the page's user setter.
        assertTrue(script, script.contains("'goftino_ready'") && script.contains("Goftino.setUser("))
        return script
    }
}
