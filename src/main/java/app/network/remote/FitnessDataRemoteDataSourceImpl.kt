/*
 * Fetches the fitness data bundle from the bundle API, unwraps the response and returns its data
 * field.
 */
package app.network.remote

import app.network.api.BundleApi
import app.remote.FitnessDataRemoteDataSource
import fitness.model.FitnessDataResponse

internal class FitnessDataRemoteDataSourceImpl
internal constructor(
    private val api: BundleApi,
) : FitnessDataRemoteDataSource {

    override suspend fun getFitnessData(): FitnessDataResponse =
        api.getBundle().unwrap().data
}
