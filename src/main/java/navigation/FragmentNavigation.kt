package navigation

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R

/** The screen shows without the main bottom bar. */
fun Fragment.hideBottomNavigation() {
    activity?.findViewById<View>(R.id.bottomNavBar)?.visibility = View.GONE
}

/** Going back leaves the whole [destinationId] (a graph or screen) at once. */
fun Fragment.setupBackNavigation(destinationId: Int) {
    requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack(destinationId, true) }
}

/** Navigates only where the current destination has the action (a second tap finds it gone). */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}
