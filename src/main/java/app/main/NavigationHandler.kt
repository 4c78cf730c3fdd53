/*
 * Callable that navigates the activity's nav controller to the URI built from a given deep link.
 */
package app.main

import app.deeplink.DeepLink
import com.calnotro.ir.main.MainActivity

class NavigationHandler(val activity: MainActivity) : (DeepLink) -> Unit {
    override fun invoke(p1: DeepLink) {
        activity.navController.navigate(p1.toUri())
    }
}
