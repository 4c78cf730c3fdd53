package fragmentext

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.setup.FragmentSetup
import com.google.android.material.transition.MaterialSharedAxis

/** The screen enters by sliding in along the x axis (and leaves the same way), the window set up as the app's screens. */
fun Fragment.enterLetsJump() {
    FragmentSetup.setUpWindow(this)
    enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
}

/** Back goes up the navigation graph while the screen's view lives. */
fun Fragment.onBackPressed() {
    requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().navigateUp() }
}
