package webpage

import android.content.Context
import androidx.fragment.app.Fragment
import com.calnotro.ir.webview.WebViewFragment
import kotlinx.coroutines.Dispatchers

/** Base of the in-app web page (Hilt's generated base written out): gives the page its client and the main dispatcher. */
abstract class BaseWebFragment(layoutId: Int) : Fragment(layoutId) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as WebViewFragment).let {
            it.webViewClient = AppWebViewClient()
            it.coroutineDispatcher = Dispatchers.Main
        }
    }
}
