/*
 * Reorders each upstream workout list by a fixed id list before passing it on, rebuilding every
 * matched workout with a fresh order value.
 */
package app.repository

import app.course.model.WorkoutWithProgressEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the workouts in the order of [valdaLin], with each order index set
 * to its position there; ids without a matching workout are skipped.
 */
internal class OrderedWorkoutCollector<T>(
    private val downstream: FlowCollector<List<WorkoutWithProgressEntity>>,
    private val valdaLin: List<Int>,
) : FlowCollector<List<WorkoutWithProgressEntity>> {
    override suspend fun emit(value: List<WorkoutWithProgressEntity>) {
        // Indexing by id makes lookups constant time; if ids are duplicated, the last workout is
        // kept.
        val workoutMap = value.associateBy { it.id }
        val orderedWorkouts = ArrayList<WorkoutWithProgressEntity>()
        var orderIndex = 0
        for (workoutId in valdaLin) {
            // The index advances for every id, matched or not. For example, with ids [7, 3, 9] and
            // no workout 3, workout 9 gets order 2.0.
            val index = orderIndex++
            if (index < 0) throw ArithmeticException("Index overflow has happened.")
            val workout = workoutMap[workoutId]?.let {
                WorkoutWithProgressEntity(
                    id = it.id,
                    title = it.title,
                    order = index.toFloat(),
                    imageUrl = it.imageUrl,
                    isFree = it.isFree,
                    progress = it.progress,
                )
            }
            if (workout != null) orderedWorkouts += workout
        }
        downstream.emit(orderedWorkouts)
    }
}
