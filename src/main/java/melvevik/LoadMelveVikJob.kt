package melvevik

import com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import resource.Resource

internal suspend fun loadMelveVikJob(
    model: SpecializedMelveVikViewModel,
) {
    model.repository.toFlow(model.workoutArgs.workoutId)
        .flowOn(model.repository.logStore)
        .collectLatest { melveVik ->
            if (melveVik.isEmpty()) {
                // Nothing stored yet, so the level is fetched in a separate job.
                model.fetchSpecializedLevel()
                return@collectLatest
            } else {
                model.prepareDays(melveVik)
                model.loadingState.value = Resource.ResourceSuccess(melveVik.toImmutableList())
            }
        }
}
