/*
 * Three thin wrappers, each of which passes Unit to its use case and returns the use case's result
 * unchanged.
 */
package feed

import app.workout.usecase.GetMostPopularWorkoutsUseCase
import app.workout.usecase.GetNewestWorkoutsUseCase
import app.workout.usecase.GetRecentlyStartedWorkoutUseCase

/** The older home's workout lists, observed from the app's use cases. */
class RecentlyStartedWorkoutRepository(private val useCase: GetRecentlyStartedWorkoutUseCase) {
    fun observe(param: Unit) = useCase(param)
}

class NewestWorkoutRepository(private val useCase: GetNewestWorkoutsUseCase) {
    fun observe(param: Unit) = useCase(param)
}

class CoachSuggestionRepository(private val useCase: GetMostPopularWorkoutsUseCase) {
    fun observe(param: Unit) = useCase(param)
}
