/*
 * Shows the consultation chat. ConsultationRoute reads the view model's state, and once that state
 * is non-null, GoftinoWebView builds a WebView that loads state.url. After every page finish, the
 * WebView runs a script that sends the user's name, phone, avatar and about text when the page
 * fires goftino_ready.
 */
package app.consultation.ui

import android.app.Activity
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calnotro.ir.home.consultation.ConsultationViewModel

import org.json.JSONObject

@Composable
fun ConsultationRoute(model: ConsultationViewModel = viewModel()) {
    val current = LocalContext.current
    (current as? Activity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Nothing is drawn while uiState is null.
    uiState?.let { GoftinoWebView(it) }
}

@Composable
fun GoftinoWebView(state: ConsultationUiState) {
    AndroidView(factory = {
        WebView(it).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            setDownloadListener(DownLoader(it))
            // Values are inserted as quoted JS string literals so quotes in user data cannot break the script
            val confing =
                """
                window.addEventListener('goftino_ready', function () {
                    Goftino.setUser({
                        name: ${JSONObject.quote(state.name)},
                        phone: ${JSONObject.quote(state.phone)},
                        avatar : ${JSONObject.quote(state.avatar)},
                        about : ${JSONObject.quote(state.about)},
                        forceUpdate: true
                    });
                });
            """.trimIndent()
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            // Replaces the plain client set above, so only this one is used. The script keeps the
            // state captured when the factory ran, so later states carrying new user data do not
            // change it.
            webViewClient = ReadyScriptClient(this, confing)
            loadUrl(state.url)
        }
    }, update = {
        // the factory has loaded the page; a new state with the same page keeps the chat open
        if (it.url != state.url)
            it.loadUrl(state.url)
    })
}
