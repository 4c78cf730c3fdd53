/*
 * Keeps a navigation bar's checked item in step with the current destination by checking each item
 * whose id matches the destination or one of its parent graphs. It holds the bar weakly and
 * unregisters itself once the bar is gone.
 */
package app.navigation

import a7.NavController
import a7.NavDestination
import a7.NavGraph
import java.lang.ref.WeakReference
import md.NavigationBarView

class NavMenuListener(
    private val viewRef: WeakReference<NavigationBarView>,
    private val controller: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        val view = viewRef.get()
        if (view == null) {
            this.controller.onDestinationChangedListeners.remove(this)
            return
        }
        // Graph destinations leave the checked item unchanged.
        if (destination is NavGraph) {
            return
        }

        val menu = view.menu
        for (index in 0 until menu.size()) {
            val menuItem = menu.getItem(index)
            if (MenuItemMatcher.matchesDestination(destination, menuItem.itemId)) {
                menuItem.isChecked = true
            }
        }
    }
}
