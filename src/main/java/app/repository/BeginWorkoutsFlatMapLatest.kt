/*
 * Turns a list of workout ids into a live stream of their stored rows with progress, sent to the
 * given collector.
 */
package app.repository

import app.course.model.WorkoutWithProgressEntity
import kotlinx.coroutines.flow.FlowCollector

internal class BeginWorkoutsFlatMapLatest(
    private val owner: SubscriptionRepositoryImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<WorkoutWithProgressEntity>>,
        it: List<Int>,
    ) {
        // Suspends for as long as the DAO flow emits, passing each emission and the id list to
        // OrderedWorkoutCollector.
        owner.workoutDao.observeWorkoutProgress(it).collect(OrderedWorkoutCollector<Unit>(collector, it))
    }
}
