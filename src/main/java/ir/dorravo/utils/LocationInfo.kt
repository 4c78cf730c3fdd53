/*
 * Pairs a location's coordinates with its optional reverse-geocoded address details.
 */
package ir.dorravo.utils

data class LocationInfo(
    val latitude: Double?,
    val longitude: Double?,
    val addressInfo: LocationAddressInfo?,
)
