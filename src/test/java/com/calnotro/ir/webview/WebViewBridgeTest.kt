/*
 * Hosts WebViewFragment in a bare navigation graph built in code and navigates to it with a local
 * asset URL. It checks that the page loads and that the JavaScript interface named pulseAndroidApp
 * pops back to the start destination when called from a background thread.
 */
package com.calnotro.ir.webview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class WebViewBridgeTest {

    @Test
    fun thePagesNavigateBackCallThroughPulseAndroidAppLeavesThePage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController is available on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        // Two destinations; the web route takes url and isDarkStatusBar as query arguments.
        nav.graph = nav.createGraph(startDestination = "start") {
            fragment<Fragment>("start")
            fragment<WebViewFragment>("web?url={url}&isDarkStatusBar={isDarkStatusBar}") {
                argument("url") { type = NavType.StringType }
                // isDarkStatusBar falls back to false when the route omits it.
                argument("isDarkStatusBar") { type = NavType.BoolType; defaultValue = false }
            }
        }
        // The query values fill the route's arguments, and the url with its colon and slashes is
        // matched as a plain string.
        nav.navigate("web?url=file:///android_asset/consultation/chat.html&isDarkStatusBar=true")
        val page = awaitMain { host.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()?.view }
        val webView = page.findViewById<android.webkit.WebView>(com.calnotro.ir.R.id.webView)
        assertEquals("file:///android_asset/consultation/chat.html", shadowOf(webView).lastLoadedUrl)

        // the page's script calls pulseAndroidApp.navigateBack() on a WebView thread
        val bridge = shadowOf(webView).getJavascriptInterface("pulseAndroidApp") as WebViewFragment
        // The call comes from a plain thread, not the main one, and the wait below passes only
        // once the pop reaches the nav controller.
        Thread { bridge.navigateBack() }.start()
        awaitMain { nav.currentDestination?.route?.takeIf { it == "start" } }
    }
}
