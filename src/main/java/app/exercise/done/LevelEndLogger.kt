/*
 * Flow-builder body that loads the view model's current level, logs a level_end analytics event
 * for it, and then emits that level to the collector.
 */
package app.exercise.done

import analytics.AnalyticEvent
import app.model.LevelDetail
import com.calnotro.ir.feature.exercise.done.DoneExercisesFlowViewModel
import kotlinx.coroutines.flow.FlowCollector

class LevelEndLogger(val viewModel: DoneExercisesFlowViewModel) :
    suspend (FlowCollector<LevelDetail>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LevelDetail>) {
        val level = viewModel.levelDetailUseCase.getLevelWithWorkout(viewModel.workoutLevelId)
        // For example, workout title Yoga and level title 1 give Yoga_1.
        val levelName = level.workoutTitle + "_" + level.levelTitle
        val levelId = "${level.levelId}"
        val params = listOf(
            AnalyticEvent.Param("level_name", levelName),
            AnalyticEvent.Param("level_id", levelId)
        )
        viewModel.progressTracker.logAnalyticsEvent(AnalyticEvent("level_end", params))
        // Emits only after the event is logged, so each collection logs once before the level
        // reaches downstream.
        collector.emit(level)
    }
}
