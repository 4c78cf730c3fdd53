/*
 * Loads the level detail and logs a "level_start" Firebase event, whose name joins workout and
 * level titles with an underscore plus a trailing space, before emitting the detail. The cast
 * means any other eventLogger type throws before emitting.
 */
package exercise.list.ui

import androidx.core.os.bundleOf
import analytics.FirebaseAnalyticsTracker as FirebaseTracker
import app.model.LevelDetail
import com.calnotro.ir.feature.exercise.list.ExercisesViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ExercisesViewModel.logLevelDetail(collector: FlowCollector<LevelDetail>) {
        val levelDetail = getLevelDetailUseCase.load(workoutLevelId)
        (eventLogger as FirebaseTracker).firebaseAnalytics.logEvent(
            "level_start",
            bundleOf(
                "level_name" to levelDetail.workoutTitle + "_" + levelDetail.levelTitle + " ",
                "level_id" to levelDetail.workoutLevelId.toString()
            )
        )
        collector.emit(levelDetail)
    }
