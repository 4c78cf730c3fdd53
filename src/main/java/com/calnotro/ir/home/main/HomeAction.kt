/*
 * Enumerates the navigation requests the home screen can raise. Targets with no data are singleton
 * objects, while the three data classes carry a tag, a workout category or a navigation
 * destination.
 */
package com.calnotro.ir.home.main

import app.model.WorkoutCategory
import app.navigation2.NavDestination

sealed class HomeAction {
    object NavigateBack : HomeAction()
    object NavigateHome: HomeAction()
    object NavigateCatalog: HomeAction()

    object NavigateHistory: HomeAction()
    object NavigateProfile: HomeAction()

    data class NavigateToWorkoutFromTag(val tag: Int) : HomeAction()
    data class  NavigateToWorkoutFromType(val type: WorkoutCategory): HomeAction()

    object NavigateSettings : HomeAction()
    object NavigateHelp : HomeAction()
    data class WorkoutDestination(val destination: NavDestination): HomeAction()
}
