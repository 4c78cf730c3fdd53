package com.calnotro.ir.home.main

import app.model.TrainingLevel
import app.model.Workout
import app.model.WorkoutCategory
import app.taldevex.TaldeVexUI
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class HomeScreenContent(
    private val uiState: HomeUiState.Success,
    private val onFilterChange: (WorkoutCategory) -> Unit,
    private val onItemClick: (tag: Int, trainingLevel: TrainingLevel) -> Unit,
    private val onBannerClick: () -> Unit,
    private val onWorkoutRowClick: (Workout, String) -> Unit,
    private val onActionClick: (TaldeVexUI) -> Unit,
    private val onRecentClick: () -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onNavigateSettings: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        HomeSuccessContent(
            uiState = uiState,
            onFilterChange = onFilterChange,
            onItemClick = onItemClick,
            onBannerClick = onBannerClick,
            onWorkoutRowClick = onWorkoutRowClick,
            onActionClick = onActionClick,
            onRecentClick = onRecentClick,
            onNavigateBack = onNavigateBack,
            onNavigateSettings = onNavigateSettings,
            composer,
            updateChangedFlags(changedFlags or 0x1),
        )
    }
}
