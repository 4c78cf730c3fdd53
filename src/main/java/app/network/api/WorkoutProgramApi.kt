/*
 * Retrofit contract for specialized workout programs: allocate creates one for the user, getDetail
 * loads one by id, and markDone reports it as completed.
 */
package app.network.api

import network.model.specialized.AllocateSpecializedWorkoutRequest
import app.network.model.BaseResponse
import network.model.specialized.SpecializedWorkoutCompleteStatusRequest
import network.model.specialized.SpecializedWorkoutDetailResponse
import network.model.specialized.SpecializedWorkoutResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST

interface WorkoutProgramApi {

    @POST("user/workout-program/allocate")
    suspend fun allocate(
        @Body request: AllocateSpecializedWorkoutRequest
    ): Response<BaseResponse<SpecializedWorkoutResponse>>

    /**
     * The id is put into the {id} path segment; the same path shape is used by markDone.
     */
    @GET("user/workout-program/{id}/detail")
    suspend fun getDetail(
        @Path("id") id: Int
    ): Response<BaseResponse<SpecializedWorkoutDetailResponse>>

    /**
     * PATCH with a completion-status body; BaseResponse<Unit> carries the response envelope but no
     * payload.
     */
    @PATCH("user/workout-program/{id}/done")
    suspend fun markDone(
        @Path("id") id: Int,
        @Body request: SpecializedWorkoutCompleteStatusRequest
    ): Response<BaseResponse<Unit>>

}
