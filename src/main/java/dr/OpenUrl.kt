package dr

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens a web address in the browser. */
fun Fragment.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
