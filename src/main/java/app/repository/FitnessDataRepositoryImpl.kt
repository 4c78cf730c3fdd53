/*
 * Replaces cached fitness data with a fresh remote copy: fetch, map to entities, then write
 * through the DAO.
 */
package app.repository

import app.data.FitnessDataDao
import app.remote.FitnessDataRemoteDataSource
import app.remote.Refreshable
import app.workout.mapper.toFitnessDataEntities

class FitnessDataRepositoryImpl(
    private val fitnessDataRemoteDataSource: FitnessDataRemoteDataSource,
    private val localDataSource: FitnessDataDao,
): Refreshable {
    override suspend fun refresh() {
        val refreshedFitnessData = fitnessDataRemoteDataSource.getFitnessData()
        val fitnessDataEntities = toFitnessDataEntities(refreshedFitnessData)
        // This runs only after the fetch and the mapping succeed. A failed fetch leaves the cached
        // data unchanged.
        localDataSource.update(fitnessDataEntities)
    }
}
