/*
 * Turns each emitted list of TaldeVex entries into a successful resource holding a WorkoutStatus.
 * The status is decided by a per-list mapping collector, and the result is never an error or a
 * loading state.
 */
package app.domain.begin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.TaldeVex
import app.model.WorkoutStatus
import core.result.Resource2

class BeginStateFlow(
    private val upstream: Flow<List<TaldeVex>>,
) : Flow<Resource2.ResourceSuccess<WorkoutStatus>> {

    override suspend fun collect(collector: FlowCollector<Resource2.ResourceSuccess<WorkoutStatus>>) {
        upstream.collect(BeginStateMapper(collector))
    }

    class BeginStateMapper<T>(
        private val collector: FlowCollector<Resource2.ResourceSuccess<WorkoutStatus>>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val listOfBeginWorkouts = value as List<TaldeVex>
            collector.emit(
                Resource2.ResourceSuccess(
                    data = when {
                        // This check must come before the all{} check, because all{} returns true
                        // for an empty list, which would turn an empty list into Completed.
                        listOfBeginWorkouts.isEmpty()
                        -> WorkoutStatus.Pending

                        // Progress must equal exactly 1F for every entry. For example, progress
                        // values [1F, 0.5F] fall through to Allocated.
                        listOfBeginWorkouts.all { it.progress == 1F }
                        -> WorkoutStatus.Completed

                        else ->
                            WorkoutStatus.Allocated(listOfBeginWorkouts)
                    },
                ),
            )
        }
    }
}
