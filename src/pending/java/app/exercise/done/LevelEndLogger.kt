package app.exercise.done

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTrackerImpl
import app.model.LevelDetail
import com.calnotro.ir.feature.exercise.done.DoneExercisesFlowViewModel
import kotlinx.coroutines.flow.FlowCollector

class LevelEndLogger(val viewModel: DoneExercisesFlowViewModel) :
    suspend (FlowCollector<LevelDetail>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LevelDetail>) {
        val level = viewModel.levelDetailUseCase.execute(viewModel.workoutLevelId)
        val levelName = level.workoutTitle + "_" + level.levelTitle
        val levelId = "$level.levelId"
        val params = listOf(
            AnalyticsEvent.Param("level_name", levelName),
            AnalyticsEvent.Param("level_id", levelId)
        )
        val bundle = Bundle()
        for (param in params) {
            bundle.putString(param.key, param.value)
        }
        (viewModel.progressTracker as AnalyticsTrackerImpl).analytics.logEvent("level_end", bundle)
        collector.emit(level)
    }
}
