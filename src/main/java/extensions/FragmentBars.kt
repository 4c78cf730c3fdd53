package extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.calnotro.ir.R

/** The fragment's view starts below the status bar: its top padding is the bar's height. */
fun Fragment.bindAppBarHeight() {
    ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
}

/** The status bar shows dark icons over the screen's light top. */
fun Fragment.bindStatusBarDarkContent() {
    val window = requireActivity().window
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

/** The fragment's view ends above the main bottom bar: its bottom padding is the bar's height. */
fun Fragment.bindBottomNavHeight() {
    val view = requireView()
    requireActivity().findViewById<View>(R.id.bottomNavBar)?.doOnLayout { view.updatePadding(bottom = it.height) }
}
