/*
 * Models the home screen as loading, failed or loaded. Only Success carries data: three workout
 * lists, the begin-section state, an optional pending action and the notification-permission flag.
 */
package com.calnotro.ir.home.main

import app.taldevex.TaldeVexState
import app.model.Workout

sealed class HomeUiState {
    object Loading : HomeUiState()
    object Error : HomeUiState()
    data class Success(
        val recentStartedWorkouts: List<Workout>,
        val mostPopularWorkouts: List<Workout>,
        val newestWorkouts: List<Workout>,
        val taldeVexUIState: TaldeVexState,
        val action: HomeAction?,
        val notificationPermissionChecked: Boolean
    ) : HomeUiState()
}
