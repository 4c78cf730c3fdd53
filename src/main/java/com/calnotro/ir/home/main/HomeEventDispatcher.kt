/*
 * Passes one home screen action to the matching callback supplied by the caller, then clears the
 * view model's pending back-pressed action so the same event is not dispatched again. Callbacks
 * are paired by branch, not by name: a NavigateBack action runs onWizardClick, and NavigateHelp
 * runs onIndexSelected.
 */
package com.calnotro.ir.home.main

import app.model.WorkoutCategory
import app.navigation2.NavDestination

fun HomeEventDispatcher(
    event: HomeAction,
    onWorkoutClick: (NavDestination) -> Unit,
    onHomeClick: () -> Unit,
    onWizardClick: () -> Unit,
    onPendingClick: () -> Unit,
    onLordeRelClick: () -> Unit,
    onSubscriptionClick: () -> Unit,
    onIndexSelected: () -> Unit,
    onWeeklyWorkoutClick: () -> Unit,
    onTabSelected: (WorkoutCategory) -> Unit,
    onIndexChanged: (Int) -> Unit,
    viewModel: NewHomeViewModel,
) {
    // Each branch only forwards to its callback, so the reset below always follows the branch that
    // matched. Only three branches pass data on: the destination, the type and the tag.
    when (event) {
        is HomeAction.WorkoutDestination -> {
            onWorkoutClick(event.destination)
        }

        is HomeAction.NavigateHome -> {
            onHomeClick()
        }

        is HomeAction.NavigateBack -> {
            onWizardClick()
        }

        is HomeAction.NavigateCatalog -> {
            onPendingClick()
        }

        is HomeAction.NavigateHistory -> {
            onLordeRelClick()
        }

        is HomeAction.NavigateProfile -> {
            onSubscriptionClick()
        }

        is HomeAction.NavigateHelp -> {
            onIndexSelected()
        }

        is HomeAction.NavigateSettings -> {
            onWeeklyWorkoutClick()
        }

        is HomeAction.NavigateToWorkoutFromType -> {
            onTabSelected(event.type)
        }

        is HomeAction.NavigateToWorkoutFromTag -> {
            onIndexChanged(event.tag)
        }
    }
    // The action has been handled, so it is cleared
    viewModel.backPressedState.value = null
}
