/*
 * Opens the app's own page, found by its package name, either through a store intent or in a web
 * browser, with the action and URL prefixes supplied by subclasses.
 */
package app.store2

import android.content.Context
import android.content.Intent
import android.net.Uri

abstract class AppStoreLauncher(val context: Context) {

    fun openInStore() {
        context.startActivity(
            Intent(marketAction).apply {
                // NEW_TASK lets startActivity work from a non-Activity context; together with
                // CLEAR_TASK, the target task is cleared before the activity starts.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The package name is appended straight onto marketUrl, so the prefix must end
                // where the package name begins.
                data = Uri.parse("$marketUrl${context.packageName}")
            },
        )
    }

    fun openInBrowser() {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("$webUrl${context.packageName}"))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
    }

    abstract val marketAction: String

    abstract val marketUrl: String

    abstract val webUrl: String
}
