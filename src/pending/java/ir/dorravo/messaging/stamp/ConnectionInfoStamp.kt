/*
 * Describes the connection once and caches it through OneTimeComputedStamp, so a later network
 * change does not show in this stamp. The map always holds connectionType, then gains either
 * mobile radio details or the Wi-Fi BSSID, depending on the NetworkType subtype.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals
import ir.dorravo.utils.NetworkType

internal object ConnectionInfoStamp : OneTimeComputedStamp() {
    private var metrix: MetrixComponent? = null

    override val type: ParcelStampType = ParcelStampType.CONNECTION_INFO_STAMP

    override fun collectStampData(): Map<String, Any?> {
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java) ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")

        val networkType = metrix!!.networkInfoHelper().getNetworkType()
        // The name property of the NetworkType value becomes connectionType for every subtype,
        // including subtypes that add no other fields.
        val connectionType = networkType.name
        val connectionInfo = mutableMapOf<String, Any?>(
            "connectionType" to connectionType
        )
        // Any other subtype leaves the map with connectionType as its only entry.
        when (networkType) {
            is NetworkType.Mobile -> connectionInfo.apply {
                this["networkType"] = networkType.dataNetwork
                this["dataAvailability"] = true
                this["networkGeneration"] = networkType.generation
                this["mnc"] = networkType.mnc
                this["mcc"] = networkType.mcc
                this["gsmCid"] = networkType.cid
                this["gsmLac"] = networkType.lac
            }
            is NetworkType.Wifi -> connectionInfo.apply {
                this["wifiRouterBSSId"] = networkType.bssid
            }
            else -> {}
        }

        return connectionInfo
    }
}
