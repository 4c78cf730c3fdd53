package app.repository

import app.data.FitnessDataDao
import app.remote.FitnessDataRemoteDataSource
import app.workout.mapper.toFitnessDataEntities

class FitnessDataRepositoryImpl(
    private val fitnessDataRemoteDataSource: FitnessDataRemoteDataSource,
    private val localDataSource: FitnessDataDao,
): FitnessDataRepository {
    override suspend fun fetchFromServer() {
        val refreshedFitnessData = fitnessDataRemoteDataSource.fetchFitnessData()
        val fitnessDataEntities = refreshedFitnessData.toFitnessDataEntities()
        localDataSource.replaceFitnessData(fitnessDataEntities)
    }
}
