package ui

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBinding
import com.calnotro.ir.home.main.HomeFragment
import com.calnotro.ir.home.main.HomeViewModel
import event.EventObserver
import extensions.bindStatusBarDarkContent
import viewbinding.viewBindings

/** The binding of the fragment's view; [onDestroy] runs on it when the view goes. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T, onDestroy: (T) -> Unit) = viewBindings(bind, onDestroy)

/** The screen's view keeps clear of the system bars. */
fun Fragment.handleEdgeToEdge() {
    ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}

/** Dark status-bar icons over the screen's light bar. */
fun Fragment.setupStatusBar() = bindStatusBarDarkContent()

/** Dark navigation-bar icons over the screen's light bar. */
fun Fragment.setupNavigationBar() {
    WindowCompat.getInsetsController(requireActivity().window, requireView()).isAppearanceLightNavigationBars = true
}

/** Opens the sheets that the older home's view model asks for (the purchase sheet). */
fun HomeFragment.handleUiEvents() {
    val viewModel: HomeViewModel by viewModels()
    viewModel.subscriptionEvents.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
}

/** A toolbar's items open the destinations of the same ids. */
class ToolbarMenuClickListener(private val fragment: Fragment, private val navController: NavController) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean =
        fragment.isAdded && NavigationUI.onNavDestinationSelected(item, navController)
}
