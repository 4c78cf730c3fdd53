/*
 * Maps a tapped item to a HomeAction pushed through backPressedState.
 */
package com.calnotro.ir.home.main

import app.navigation2.NavDestination
import app.taldevex.TaldeVexUI

internal suspend fun NewHomeViewModel.taldeVexJob(data: TaldeVexUI) {
    // Checked in order: free and active opens its level-day screen, not free opens the profile,
    // free but inactive gets EmptyDestination.
    when {
        data.isFree && data.isActive -> {
            backPressedState.value =
                HomeAction.WorkoutDestination(NavDestination.LevelDayScreenDestination(data.id))
        }

        !data.isFree -> {
            backPressedState.value = HomeAction.NavigateProfile
        }

        else -> {
            backPressedState.value =
                HomeAction.WorkoutDestination(NavDestination.EmptyDestination)
        }
    }
}
