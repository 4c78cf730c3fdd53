/*
 * A cold flow that turns each upstream value, cast to a list of tags, into the workouts for those
 * tag ids and the screen's category. Collecting it collects the upstream through an inner
 * collector. That collector calls the use case once per emission and waits for the result before
 * emitting the list downstream, so lists arrive in the same order as their tag lists.
 */
package workout.ui

import app.model.Tag
import app.model.Workout
import app.model.WorkoutCategory
import app.result.successOr
import app.workout.usecase.GetWorkoutsByTypeAndTagsUseCase
import com.calnotro.ir.home.workout.ComposeWorkoutsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutListFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: ComposeWorkoutsViewModel
) : Flow<List<Workout>> {

    override suspend fun collect(collector: FlowCollector<List<Workout>>) {
        upstream.collect(WorkoutListCollector(collector, viewModel))
    }

    private class WorkoutListCollector(
        private val downstream: FlowCollector<List<Workout>>,
        private val viewModel: ComposeWorkoutsViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val tags = value as List<Tag>
            // A negative ordinal means no category filter and passes null as the type.
            val type = viewModel.args.workoutTypeOrdinal.takeIf { it >= 0 }?.let { WorkoutCategory.values()[it] }
            val result = viewModel.getWorkoutsUseCase(
                GetWorkoutsByTypeAndTagsUseCase.Params(type, tags.map { it.id })
            )
            // When the result is a failure, an empty list is emitted instead.
            val list = result.successOr(emptyList())
            downstream.emit(list)
        }
    }
}
