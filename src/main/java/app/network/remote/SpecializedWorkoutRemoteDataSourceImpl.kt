/*
 * Wraps the workout program API for specialized workouts and runs each call inside withContext on
 * the injected dispatcher. The network work therefore happens on that dispatcher whatever the
 * caller's context is. Marking completion sends the status flag and discards the unwrapped
 * response. Fetching a detail returns the unwrapped data for an id, and allocation sends the
 * caller's unique key as the request id.
 */
package app.network.remote

import app.datasource.SpecializedWorkoutRemoteDataSource
import app.network.api.WorkoutProgramApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.model.specialized.AllocateSpecializedWorkoutRequest
import network.model.specialized.SpecializedWorkoutCompleteStatusRequest
import network.model.specialized.SpecializedWorkoutDetailResponse
import network.model.specialized.SpecializedWorkoutResponse

internal class SpecializedWorkoutRemoteDataSourceImpl
internal constructor(
    private val api: WorkoutProgramApi,
    private val scope: CoroutineDispatcher,
) : SpecializedWorkoutRemoteDataSource {

    override suspend fun updateSpecializedWorkoutCompleteStatus(
        specializedWorkoutId: Int,
        isComplete: Boolean,
    ) = withContext(scope) {
        api
            .markDone(
                id = specializedWorkoutId,
                request = SpecializedWorkoutCompleteStatusRequest(
                    status = isComplete,
                ),
            )
            .unwrap()
        // The trailing Unit makes the lambda, and so this override, return Unit rather than
        // whatever unwrap yields.
        Unit
    }

    override suspend fun getSpecializedWorkoutDetail(
        specializedWorkoutId: Int,
    ): SpecializedWorkoutDetailResponse = withContext(scope) {
        api
            .getDetail(specializedWorkoutId)
            .unwrap()
            .data
    }

    override suspend fun allocateSpecializedWorkout(
        uniqueKey: String,
    ): SpecializedWorkoutResponse = withContext(scope) {
        api
            .allocate(
                request = AllocateSpecializedWorkoutRequest(
                    requestId = uniqueKey,
                ),
            )
            .unwrap()
            .data
    }
}
