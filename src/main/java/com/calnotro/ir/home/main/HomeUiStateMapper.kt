/*
 * Builds the home UI state from a resource result, the three workout lists and the extra action
 * and permission flags.
 */
package com.calnotro.ir.home.main

import app.taldevex.TaldeVexState
import app.model.Workout
import core.result.Resource2

fun HomeUiStateMapper(
    stateObject: Resource2<Map<String, Boolean>>,
    list: Triple<List<Workout>, List<Workout>, List<Workout>>,
    taldeVexState: TaldeVexState,
    backPressedState: HomeAction?,
    stateObjectValue: Boolean
): HomeUiState {
    // Error maps to Error, ResourceSuccess to Success, and any other Resource2 case to Loading. On
    // success, Triple(a, b, c) becomes recent a, popular b, newest c.
    return when (stateObject) {

        is Resource2.Error -> HomeUiState.Error

        is Resource2.ResourceSuccess -> HomeUiState.Success(
            recentStartedWorkouts = list.first,
            mostPopularWorkouts = list.second,
            newestWorkouts = list.third,
            taldeVexUIState = taldeVexState,
            action = backPressedState,
            notificationPermissionChecked = stateObjectValue
        )

        else -> HomeUiState.Loading

    }
}
