package app.helpers

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates only when the current destination has the action (a second tap does not navigate twice). */
fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

/** Opens a deep link when the graph has a destination for it. */
fun NavController.navigateToUri(uri: android.net.Uri) = SharedHelpers.navigateToUri(this, uri)
