package datastore.dataversions

import com.calnotro.ir.datastore.DataVersions

class SetDataVersionsLambda(private val versions: DataVersions) : suspend (DataVersions) -> DataVersions {

    // Replaces the stored value with the given versions
    override suspend fun invoke(current: DataVersions): DataVersions {
        return versions
    }
}
