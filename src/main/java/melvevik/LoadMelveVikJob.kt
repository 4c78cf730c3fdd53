/*
 * Watches the stored level days for the current workout and turns each emission into loading
 * state. An empty list starts a fetch, while a non-empty one has its days prepared and is then
 * published as success.
 */
package melvevik

import com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import app.model.LevelDay
import core.result.Resource2 as Resource

/**
 * flowOn moves the repository's upstream work onto logStore, while collection stays in the
 * caller's context.
 */
internal suspend fun loadMelveVikJob(
    model: SpecializedMelveVikViewModel,
) {
    (model.repository.toFlow(model.workoutArgs.workoutId) as Flow<List<LevelDay>>)
        .flowOn(model.repository.logStore)
        .collectLatest { melveVik ->
            if (melveVik.isEmpty()) {
                // Nothing stored yet, so the level is fetched in a separate job.
                model.fetchSpecializedLevel()
                // This return ends only this emission's block, so a later non-empty list can still
                // publish success.
                return@collectLatest
            } else {
                // Days are prepared before success is published.
                model.prepareDays(melveVik)
                model.loadingState.value = Resource.ResourceSuccess(melveVik.toImmutableList())
            }
        }
}
