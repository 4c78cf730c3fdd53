package util

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.setup.FragmentSetup
import extensions.bindBottomNavHeight
import viewbinding.viewBindings

/** The older list's names for the set-ups and the binding delegate that the app has. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) = viewBindings(bind) {}

fun Fragment.setUpStatusBar() = FragmentSetup.setUpStatusBar(this)

/** The screen ends above the main bottom bar. */
fun Fragment.setUpBottomNavigation() = bindBottomNavHeight()

/** A toolbar's menu clicks go to [listener], then to [fallback] where the listener leaves them. */
class MenuItemClickHandler(
    private val listener: Toolbar.OnMenuItemClickListener,
    private val fallback: Toolbar.OnMenuItemClickListener?,
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean =
        listener.onMenuItemClick(item) || fallback?.onMenuItemClick(item) == true
}
