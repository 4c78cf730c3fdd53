package app.network.remote

import app.network.api.WorkoutProgramApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.model.specialized.AllocateSpecializedWorkoutRequest
import network.model.specialized.SpecializedWorkoutCompleteStatusRequest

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
                specializedWorkoutId = specializedWorkoutId,
                request = SpecializedWorkoutCompleteStatusRequest(
                    isComplete = isComplete,
                ),
            )
            .unwrap()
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
    ): SpecializedWorkoutAllocationResponse = withContext(scope) {
        api
            .allocate(
                request = AllocateSpecializedWorkoutRequest(
                    uniqueKey = uniqueKey,
                ),
            )
            .unwrap()
            .data
    }
}
