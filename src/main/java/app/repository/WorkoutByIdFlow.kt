/*
 * Maps each upstream workout row into a Workout whose access flag comes from the subscription
 * state, which is read afresh on each emission.
 */
package app.repository

import app.course.model.WorkoutWithTagEntities
import app.model.SubscriptionState
import app.model.Workout
import app.mapper.toWorkout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class WorkoutByIdFlow(
    private val repository: WorkoutRepositoryImpl,
    private val upstream: Flow<WorkoutWithTagEntities?>,
) : Flow<Workout> {

    override suspend fun collect(collector: FlowCollector<Workout>) {
        upstream.collect(WorkoutByIdCollector(collector, repository))
    }

    private class WorkoutByIdCollector(
        private val downstream: FlowCollector<Workout>,
        private val repository: WorkoutRepositoryImpl,
    ) : FlowCollector<WorkoutWithTagEntities?> {

        override suspend fun emit(value: WorkoutWithTagEntities?) {
            // first() takes only the current state, suspending until one is available, so a later
            // subscription change causes no new emission by itself.
            val subscription = repository.subscriptionRepository.getPaymentMethods().first()
            downstream.emit(
                value!!.toWorkout(
                    subscription is SubscriptionState.Subscribed,
                )
            )
        }
    }
}
