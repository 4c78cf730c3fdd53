package helper

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens what a dialog links to. */
class DialogHelper {
    /** Opens [link] in the browser. */
    fun openWeb(context: Context, link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
