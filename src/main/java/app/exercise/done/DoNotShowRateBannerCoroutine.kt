/*
 * Coroutine body that ignores the scope it is given and only calls the view model's
 * doneRepository() once per launch.
 */
package app.exercise.done

import com.calnotro.ir.feature.exercise.done.DoneExercisesFlowViewModel
import kotlinx.coroutines.CoroutineScope

internal class DoNotShowRateBannerCoroutine(val viewModel: DoneExercisesFlowViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.doneRepository()
    }
}
