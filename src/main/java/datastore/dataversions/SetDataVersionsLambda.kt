package datastore.dataversions

import com.calnotro.ir.datastore.DataVersions

class SetDataVersionsLambda(private val versions: DataVersions) {

    // Replaces the stored value with the given versions
    suspend operator fun invoke(current: DataVersions): DataVersions {
        return versions
    }
}
