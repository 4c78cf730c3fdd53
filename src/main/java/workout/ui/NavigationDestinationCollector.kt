/*
 * Stores the given destination in pendingMessage, replacing whatever destination was pending
 * before.
 */
package workout.ui

import app.navigation2.NavDestination
import com.calnotro.ir.home.workout.ComposeWorkoutsViewModel

private suspend fun ComposeWorkoutsViewModel.collectNavigationDestination(destination: NavDestination) {
        pendingMessage.value = destination
    }
