/*
 * Declares the server calls for specialized workouts: setting a plan's completion state, fetching
 * a plan's detail, and allocating a plan from a key. Every call is a suspend function.
 */
package app.datasource

import network.model.specialized.SpecializedWorkoutDetailResponse
import network.model.specialized.SpecializedWorkoutResponse

/** The server's specialized-workout calls. */
interface SpecializedWorkoutRemoteDataSource {
    suspend fun updateSpecializedWorkoutCompleteStatus(specializedWorkoutId: Int, isComplete: Boolean)

    suspend fun getSpecializedWorkoutDetail(specializedWorkoutId: Int): SpecializedWorkoutDetailResponse

    /**
     * The uniqueKey string is the only input; the response describes the workout that was
     * allocated.
     */
    suspend fun allocateSpecializedWorkout(uniqueKey: String): SpecializedWorkoutResponse
}
