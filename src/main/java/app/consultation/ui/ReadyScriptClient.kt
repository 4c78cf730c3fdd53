/*
 * Runs the given script in the held WebView after every page finish, including reloads.
 */
package app.consultation.ui

import android.webkit.WebView
import android.webkit.WebViewClient

class ReadyScriptClient(private val webView: WebView, private val script: String) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webView.evaluateJavascript(script, null)
    }
}
