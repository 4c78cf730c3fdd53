/*
 * Cold flow of exercises: each collection loads the list for the view model's workoutLevelId at
 * that moment and emits it once.
 */
package app.exercise

import app.api.adapter.IntParamCall
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel
import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ExercisesLoader(
    private val musicRepository: IntParamCall,
    private val viewModel: ExercisesFlowViewModel,
) : Flow<List<Exercise>> {
    override suspend fun collect(collector: FlowCollector<List<Exercise>>) {
        val content = musicRepository.load(viewModel.workoutLevelId)
        collector.emit(value = content)
    }
}
