package app.helpers

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Navigation helpers the profile tab calls, and the coroutine start of the chart screens' view models. */
object SharedHelpers {
    /** Navigates only when the current destination has the action. */
    fun navigateSafely(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

    /** Opens a deep link when the graph has a destination for it. */
    fun navigateToUri(navController: NavController, uri: Uri) {
        if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
    }

    /** Starts [block] in [scope]. */
    fun startCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
