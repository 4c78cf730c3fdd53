package filter

import app.model.Workout
import app.remote.NotificationSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

/**
 * One workout of the database, followed by its id: the id sent to [trigger] (or [setWorkoutId])
 * picks the workout that [results] (also [flow]) emits, again on each change.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ExerciseFilterUseCase(
    private val workoutRepository: NotificationSource,
    dispatcher: CoroutineDispatcher,
) {
    val trigger = MutableSharedFlow<Int>(replay = 1)

    val results: Flow<Workout> = trigger.distinctUntilChanged()
        .flatMapLatest { workoutRepository.getNotification(it) }
        .flowOn(dispatcher)

    val flow: Flow<Workout> get() = results

    suspend fun setWorkoutId(workoutId: Int) = trigger.emit(workoutId)
}
