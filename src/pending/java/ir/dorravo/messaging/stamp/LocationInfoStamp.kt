/*
 * Captures location once and caches it through OneTimeComputedStamp, so a later position is not
 * picked up for the life of this object.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object LocationInfoStamp : OneTimeComputedStamp() {
    private var metrix: MetrixComponent? = null

    override val type: ParcelStampType = ParcelStampType.LOCATION_INFO_STAMP

    override fun collectStampData(): Map<String, Any?> {
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java) ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")

        // getLocationInfo may return null, and then lat, lon and address are all null. address is
        // also null when addressInfo is.
        val locationInfo = metrix!!.geoUtils().getLocationInfo()
        val lat = locationInfo?.latitude
        val lon = locationInfo?.longitude
        val address = locationInfo?.addressInfo?.toMap()

        return mapOf(
            "lat" to lat,
            "lon" to lon,
            "address" to address
        )
    }
}
