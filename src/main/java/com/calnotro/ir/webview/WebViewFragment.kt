/*
 * Shows the page at navArgs.link in a WebView with JavaScript enabled. The fragment registers
 * itself with page scripts as "pulseAndroidApp", so a page can call navigateBack to pop the
 * navigation stack. The refresh button reloads the original link. The nav args also decide whether
 * the status bar icons are drawn for a light background.
 */
package com.calnotro.ir.webview

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calnotro.ir.R
import com.calnotro.ir.webview.databinding.FragmentWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import viewbinding.bind
import viewbinding.disableBackListener
import viewbinding.unbind
import viewbinding.viewBindings
import webpage.AppWebViewClient
import webpage.BaseWebFragment
import webpage.WebViewFragmentArgs

@AndroidEntryPoint
class WebViewFragment : BaseWebFragment(R.layout.fragment_web_view), View.OnClickListener {

    private val navArgs by navArgs<WebViewFragmentArgs>()
    private val binding by viewBindings(FragmentWebViewBinding::bind) { binding ->
        binding.webView.removeJavascriptInterface("pulseAndroidApp")
        unbind(this)
    }

    @Inject
    lateinit var webViewClient: AppWebViewClient

    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    // Called from page scripts through the "pulseAndroidApp" interface
    @JavascriptInterface
    fun navigateBack() {
        // WebView calls JavaScript interface methods on its own background thread. runBlocking
        // runs navigateUp on the injected dispatcher and blocks that JavaScript thread until the
        // navigation returns.
        runBlocking(coroutineDispatcher) {
            findNavController().navigateUp()
        }
    }

    override fun onClick(v: View?) {
        // Only the refresh button is handled. A null view or any other id does nothing.
        when(v?.id){
            R.id.iv_refresh_fragmentWebView -> {
                // Reloads the link from the nav args, not the page currently shown, so any in-page
                // navigation is discarded.
                binding.webView.loadUrl(navArgs.link)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind(this)
        disableBackListener(this)

        requireActivity().window.let {
            val windowInsetsController = WindowCompat.getInsetsController(it, it.decorView)
            // When true, the status bar icons are drawn dark for a light background. The setting
            // applies to the whole activity window.
            windowInsetsController.isAppearanceLightStatusBars = navArgs.lightStatusBar
        }

        binding.apply {
            client = webViewClient
            lifecycleOwner = viewLifecycleOwner
            webView.addJavascriptInterface(this@WebViewFragment, "pulseAndroidApp")
            webViewClient.url = navArgs.link
            webView.webViewClient = webViewClient
            webView.settings.apply {
                // JavaScript must be enabled, or page scripts could not call the pulseAndroidApp
                // interface.
                javaScriptEnabled = true
            }
        }
        binding.ivRefreshFragmentWebView.setOnClickListener(this)
        // The interface, client and settings are all in place before this first load, so the first
        // page can already use them.
        binding.webView.loadUrl(navArgs.link)

    }

}
