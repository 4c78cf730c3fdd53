package app.network.remote

import network.model.specialized.SpecializedWorkoutDetailResponse
import network.model.specialized.SpecializedWorkoutResponse

/** The server's specialized-plan calls. */
interface SpecializedWorkoutRemoteDataSource {
    suspend fun updateSpecializedWorkoutCompleteStatus(specializedWorkoutId: Int, isComplete: Boolean)

    suspend fun getSpecializedWorkoutDetail(specializedWorkoutId: Int): SpecializedWorkoutDetailResponse

    suspend fun allocateSpecializedWorkout(uniqueKey: String): SpecializedWorkoutResponse
}
