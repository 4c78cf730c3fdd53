package webpage

import android.os.Bundle
import androidx.navigation.NavArgs

/** The web page's arguments: the deep link `/webView?url&isDarkStatusBar` (dark status-bar icons = a light status bar). */
data class WebViewFragmentArgs(val link: String, val lightStatusBar: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs =
            WebViewFragmentArgs(bundle.getString("url")!!, bundle.getBoolean("isDarkStatusBar"))
    }
}
