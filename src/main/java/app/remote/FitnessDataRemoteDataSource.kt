package app.remote

import fitness.model.FitnessDataResponse

/** The server's workout data bundle. */
interface FitnessDataRemoteDataSource {
    suspend fun getFitnessData(): FitnessDataResponse
}
