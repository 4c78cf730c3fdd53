package app.setup

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.calnotro.ir.R

/** System-bar set-up of a full-screen fragment: content below the bars, light bars with dark icons. */
object FragmentSetup {
    fun setUpWindow(fragment: Fragment) {
        WindowCompat.setDecorFitsSystemWindows(fragment.requireActivity().window, true)
    }

    fun setUpStatusBar(fragment: Fragment) {
        val window = fragment.requireActivity().window
        window.statusBarColor = ContextCompat.getColor(fragment.requireContext(), R.color.white)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    fun setUpNavigationBar(fragment: Fragment) {
        val window = fragment.requireActivity().window
        window.navigationBarColor = ContextCompat.getColor(fragment.requireContext(), R.color.white)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
    }

    // the same set-ups called on the fragment itself (the wizard's `configureWindow()`, `prepareInsets()`, ...)
    @JvmName("setUpWindowOfThis") fun Fragment.setUpWindow() = setUpWindow(this)
    @JvmName("setUpStatusBarOfThis") fun Fragment.setUpStatusBar() = setUpStatusBar(this)
    @JvmName("setUpNavigationBarOfThis") fun Fragment.setUpNavigationBar() = setUpNavigationBar(this)
}
