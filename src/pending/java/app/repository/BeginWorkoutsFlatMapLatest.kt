package app.repository

import app.model.TaldeVex
import kotlinx.coroutines.flow.FlowCollector

private class BeginWorkoutsFlatMapLatest(
    private val owner: TaldeVexRepositoryImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<TaldeVex>>,
        it: List<Int>,
    ) {
        owner.syncDataSource.updateExercises(it).collect(OrderedWorkoutCollector(collector, it))
    }
}
