package ab

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import navigation.safeNavigate

/** Follows [directions] where the current screen has the action (a step's event may come twice); null stays. */
fun navigate(navController: NavController, directions: NavDirections?) {
    if (directions != null) navController.safeNavigate(directions)
}

/** Follows [directions] from the current screen. */
fun navigateTo(navController: NavController, directions: NavDirections) = navController.navigate(directions)
