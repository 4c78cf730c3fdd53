package app.helpers

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigation helpers the profile tab calls. */
object SharedHelpers {
    /** Navigates only when the current destination has the action. */
    fun navigateSafely(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

    /** Opens a deep link when the graph has a destination for it. */
    fun navigateToUri(navController: NavController, uri: Uri) {
        if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
    }
}
