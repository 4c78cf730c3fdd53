/*
 * Adapts the home screen's callback names to the ones HomeSuccessContent expects, forwarding the
 * success state and every callback unchanged. For example, onFilterChange arrives there as
 * onCategoryClick and onRecentClick as onSubscriptionClick.
 */
package com.calnotro.ir.home.main

import app.model.TrainingLevel
import app.model.Workout
import app.model.WorkoutCategory
import app.taldevex.TaldeVexUI
import androidx.compose.runtime.Composable

@Composable
fun HomeScreenContent(
    uiState: HomeUiState.Success,
    onFilterChange: (WorkoutCategory) -> Unit,
    onItemClick: (tag: Int, trainingLevel: TrainingLevel) -> Unit,
    onBannerClick: () -> Unit,
    onWorkoutRowClick: (Workout, String) -> Unit,
    onActionClick: (TaldeVexUI) -> Unit,
    onRecentClick: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateSettings: () -> Unit,
) {
    // Arguments are passed by name, so each pairing below is the only link between the two sets of
    // callback names.
    HomeSuccessContent(
        uiState = uiState,
        onCategoryClick = onFilterChange,
        onWeeklyWorkoutClick = onItemClick,
        onLordeRelClick = onBannerClick,
        onWorkoutCategoryClick = onWorkoutRowClick,
        onLevelClick = onActionClick,
        onWizardClick = onNavigateBack,
        onAllocatedAndCompletedBeginStateClicked = onNavigateSettings,
        onSubscriptionClick = onRecentClick,
    )
}
