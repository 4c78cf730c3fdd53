/*
 * Finds the device's most recent known location and turns it into coordinates plus an optional
 * street address. getLocationInfo calls getLastKnownLocation, which checks location permissions
 * and then compares the last fix of every enabled provider. The winning fix is reverse-geocoded
 * through the platform Geocoder, and the first result is copied into a LocationAddressInfo. Both
 * calls share one LocationManager, which is fetched lazily on first use.
 */
package ir.dorravo.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import ir.dorravo.internal.log.Mlog
import java.util.Locale

class GeoUtils(
    private val context: Context,
) {

    /**
     * Resolved once, on first access through locationManager; the nullable cast leaves it null
     * when the service is unavailable, so every use below is null-safe.
     */
    private val locationManagerDelegate = lazy { context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? }

    private fun getAddressInfo(address: Address): LocationAddressInfo =
        LocationAddressInfo(
            featureName = address.featureName,
            adminArea = address.adminArea,
            subAdminArea = address.subAdminArea,
            locality = address.locality,
            subLocality = address.subLocality,
            thoroughfare = address.thoroughfare,
            subThoroughfare = address.subThoroughfare,
            premises = address.premises,
            postalCode = address.postalCode,
            countryCode = address.countryCode,
            countryName = address.countryName,
            latitude = address.latitude,
            longitude = address.longitude
        )

    private val locationManager: LocationManager? by locationManagerDelegate

    private fun hasLocationPermissions(): Boolean =
        PermissionChecker.run {
            // Either permission is enough, so a coarse-only grant still proceeds.
            hasPermission(context, ACCESS_COARSE_LOCATION) || hasPermission(
                context,
                ACCESS_FINE_LOCATION
            )
        }

    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(): Location? {
        // Returns before locationManager is read, so the service is never resolved without
        // permission.
        if (!hasLocationPermissions()) {
            return null
        }
        var lastLocation: Location? = null

        // Keep the most recent location among all enabled providers
        locationManager?.getProviders(true)?.forEach { provider ->
            locationManager?.getLastKnownLocation(provider)?.also {
                Mlog.debug(
                    "Location",
                    "retrieved last known location",
                    "Provider" to provider,
                    "location" to "${it.latitude}, ${it.longitude}"
                )
                // The newest fix wins by time, and on equal times the provider seen first is kept.
                // For example, fixes at 1000 ms and 1500 ms choose the 1500 ms one.
                if (lastLocation == null || it.time > lastLocation!!.time) {
                    lastLocation = it
                }
            }
        }

        return lastLocation
    }

    fun getLocationInfo(): LocationInfo? =
        getLastKnownLocation()?.let { lastLocation ->
            val addressList = Geocoder(context, Locale.getDefault()).run {
                try {
                    this.getFromLocation(lastLocation.latitude, lastLocation.longitude, 1)
                } catch (ex: Exception) {
                    Mlog.error("Location", "Error trying to get location addresses",
                        "message" to ex.localizedMessage)
                    listOf()
                }
            }
            LocationInfo(
                latitude = lastLocation.latitude,
                longitude = lastLocation.longitude,
                addressInfo = if (addressList.isNotEmpty()) getAddressInfo(addressList[0]) else null
            )
        }
}
