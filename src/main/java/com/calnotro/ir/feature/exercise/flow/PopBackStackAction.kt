/*
 * Wraps navController.popBackStack as a no-argument function and drops its Boolean result.
 */
package com.calnotro.ir.feature.exercise.flow

import androidx.navigation.NavController

class PopBackStackAction(
    private val navController: NavController,
) : Function0<Unit> {
    override operator fun invoke() {
        navController.popBackStack()
    }
}
