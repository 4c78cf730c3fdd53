/*
 * WebView client that applies the given state's muscle colors once a page finishes loading. A null
 * view is skipped.
 */
package app.muscle

import android.webkit.WebView
import android.webkit.WebViewClient

internal class MuscleWebViewClient(private val state: MuscleViewUiState) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.let { applyMuscleColors(it, state) }
    }
}
