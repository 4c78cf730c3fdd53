/*
 * Holds the reverse-geocoded parts of one address and flattens them into a map keyed by strings.
 */
package ir.dorravo.utils

data class LocationAddressInfo(
    val featureName: String? = null,
    val adminArea: String? = null,
    val subAdminArea: String? = null,
    val locality: String? = null,
    val subLocality: String? = null,
    val thoroughfare: String? = null,
    val subThoroughfare: String? = null,
    val premises: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
) {
    /**
     * Every key is always present, and null values are kept for missing parts. The coordinates go
     * under the shorter keys lat and lon, while the other keys match the property names.
     */
    fun toMap(): Map<String, Any?> =
        mapOf(
            "featureName" to featureName,
            "adminArea" to adminArea,
            "subAdminArea" to subAdminArea,
            "locality" to locality,
            "subLocality" to subLocality,
            "thoroughfare" to thoroughfare,
            "subThoroughfare" to subThoroughfare,
            "premises" to premises,
            "postalCode" to postalCode,
            "countryCode" to countryCode,
            "countryName" to countryName,
            "lat" to latitude,
            "lon" to longitude
        )
}
