/*
 * Wraps navController.navigateUp as a no-argument function and drops its Boolean result.
 */
package com.calnotro.ir.feature.exercise.list

import androidx.navigation.NavController

class NavigateUpAction(
    private val navController: NavController,
) : Function0<Unit> {
    override operator fun invoke() {
        navController.navigateUp()
    }
}
