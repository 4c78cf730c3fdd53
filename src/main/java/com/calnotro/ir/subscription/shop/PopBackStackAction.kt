/*
 * Wraps a back-stack pop on the given navigation controller as a no-argument callback.
 */
package com.calnotro.ir.subscription.shop

import androidx.navigation.NavController

class PopBackStackAction(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
