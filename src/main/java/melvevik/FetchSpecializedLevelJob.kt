/*
 * Marks the level as loading, then runs the analytics helper's date computation for the workout
 * id.
 */
package melvevik

import com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel
import core.result.Resource2 as Resource

internal suspend fun fetchSpecializedLevelJob(
    model: SpecializedMelveVikViewModel,
) = try {
    model.loadingState.value = Resource.Loading
    model.analyticsHelper.computeDate(model.workoutArgs.workoutId)
} catch (e: Exception) {
    model.loadingState.value = Resource.Error(e, false)
}
