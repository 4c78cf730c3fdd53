package utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import navigation.safeNavigate as navigateIfPresent

/** The older wizard's name for [navigation.safeNavigate]. */
fun NavController.safeNavigate(directions: NavDirections) = navigateIfPresent(directions)
