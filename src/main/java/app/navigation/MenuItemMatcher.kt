package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import android.annotation.SuppressLint

object MenuItemMatcher {

    // True when the destination or one of its parent graphs has the given id.
    @SuppressLint("RestrictedApi")
    fun matchesDestination(destination: NavDestination, itemId: Int): Boolean {
        return destination.hierarchy.any { it.id == itemId }
    }
}
