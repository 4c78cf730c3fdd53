package utils

import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import viewbinding.viewBindings

/** The binding of the fragment's current view, bound on first use and dropped (after [onDestroyView]) with the view. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T, onDestroyView: ((T) -> Unit)?): ReadOnlyProperty<Fragment, T> =
    viewBindings(bind) { onDestroyView?.invoke(it) }

/** Shows the system navigation bar again. */
fun Fragment.showNavigationBar() {
    val window = requireActivity().window
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.navigationBars())
}

/** Lets the screen turn off again while this screen shows. */
fun Fragment.allowScreenOff() {
    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/** Hides the system navigation bar while this screen shows. */
fun Fragment.hideNavigationBar() {
    val window = requireActivity().window
    WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.navigationBars())
}

/** Keeps the screen on while this screen shows. */
fun Fragment.keepScreenOn() {
    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/** Sets [listener] on each of [views]. */
fun setClickListener(listener: View.OnClickListener, vararg views: View) = views.forEach { it.setOnClickListener(listener) }
