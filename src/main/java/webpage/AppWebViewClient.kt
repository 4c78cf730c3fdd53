package webpage

import android.webkit.WebViewClient

/** The in-app web page's client: pages load inside the page view; [url] is the link the page was opened with. */
class AppWebViewClient : WebViewClient() {
    var url: String? = null
}
