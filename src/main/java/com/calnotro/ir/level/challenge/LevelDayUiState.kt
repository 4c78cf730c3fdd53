/*
 * The level-day screen's possible states. Only Success carries data, and it is the only state the
 * screen draws.
 */
package com.calnotro.ir.level.challenge

import app.model.level.LevelDayView
import kotlinx.collections.immutable.ImmutableList
import app.level.challenge.ChallengeLevelDayEvent
import app.model.LevelStatus
import app.model.Workout

sealed class LevelDayUiState {

    object Loading : LevelDayUiState()

    object Error : LevelDayUiState()

    /**
     * action holds a pending one-time event, or null. The screen acts only on
     * NavigateToExerciseList and then reports it handled.
     */
    data class Success(
        val levels: ImmutableList<LevelDayView>,
        val selectedLevelId: Int,
        val selectedLevelTitle: String,
        val selectedLevelStatus: LevelStatus,
        val isWorkoutCompleted: Boolean,
        val workout: Workout,
        val action: ChallengeLevelDayEvent?,
    ) : LevelDayUiState()
}
