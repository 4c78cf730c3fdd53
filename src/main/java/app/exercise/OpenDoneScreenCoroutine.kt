/*
 * Runs the level-completion steps and, only if all of them succeed, sets the loading state to open
 * the done screen for this level. The level details load while the repository's fetchLevel runs.
 * For the last level of a specialized workout, the workout is also marked complete and a sync
 * worker is enqueued. Any exception is caught by runCatching, which leaves the loading state
 * unchanged.
 */
package app.exercise

import app.model.WorkoutCategory
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel
import com.calnotro.ir.workerjobs.worker.SyncSpecializedWorkoutDoneStateWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class OpenDoneScreenCoroutine(
    private val model: ExercisesFlowViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            val levelDetailAsync = scope.async {
                model.getLevelDetailUseCase.get()
                    .getLevelWithWorkout(model.workoutLevelId)
            }
            model.repository.fetchLevel(model.workoutLevelId)
            val levelDetail = levelDetailAsync.await()
            if (levelDetail.workoutType == WorkoutCategory.SPECIALIZED && levelDetail.isLastLevel) {
                model.completeSpecializedWorkoutUseCase.get()
                    .execute(levelDetail.workoutId)
                SyncSpecializedWorkoutDoneStateWorker.Enqueuer.enqueue(
                    model.workManager,
                    levelDetail.workoutId,
                )
            }
        }.onSuccess {
            model.loadingState.value =
                ResultAction.OpenToDoneScreen(workoutLevelId = model.workoutLevelId)
        }
    }

}
