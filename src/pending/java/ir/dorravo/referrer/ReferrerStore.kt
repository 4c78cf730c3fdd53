/*
 * Persists, keyed by DeviceStoreSourceType name, whether referrer data was retrieved and the data
 * itself, in two stored maps that updateReferrerData always writes together.
 */
package ir.dorravo.referrer

import ir.dorravo.internal.MetrixStorage

class ReferrerStore(
    metrixStorage: MetrixStorage
) {

    private val referrerRetrieved = metrixStorage.createStoredMap("referrer_retrieved", Boolean::class.javaObjectType)
    private val referrerData = metrixStorage.createStoredMap("referrer_data", ReferrerData::class.java)

    fun allReferrersRetrieved(): Boolean {
        return DeviceStoreSourceType.values().map {
            referrerRetrieved[it.name]
        }.let {
            // A source never written reads as null and counts as not retrieved; the empty check
            // only matters for an enum without values.
            it.isEmpty() || it.all { it == true }
        }
    }

    fun getReferrer(source: DeviceStoreSourceType): ReferrerData {
        // A source with nothing stored yields a default ReferrerData instead of null.
        return referrerData[source.name] ?: ReferrerData()
    }

    fun getReferrers(): List<ReferrerData> {
        return DeviceStoreSourceType.values().map {
            referrerData[it.name] ?: ReferrerData()
        }
    }

    fun referrerRetrieved(sourceType: DeviceStoreSourceType): Boolean {
        return referrerRetrieved[sourceType.name] ?: false
    }

    fun updateReferrerData(sourceType: DeviceStoreSourceType, referrer: ReferrerData) {
        referrerRetrieved[sourceType.name] = true
        referrerData[sourceType.name] = referrer
    }
}
