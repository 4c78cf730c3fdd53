/*
 * Builds the acquisition stamp by looking up the shared Metrix component and copying the current
 * attribution data into a six-key map, which DynamicStamp writes as a JSON object. DynamicStamp
 * calls collectStampData on every toJson, so later attribution updates appear in later parcels.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object AcquisitionStamp : DynamicStamp()  {

    private var metrix: MetrixComponent? = null

    override val type: ParcelStampType = ParcelStampType.ACQUISITION_INFO_STAMP

    override fun collectStampData(): Map<String, Any?> {
        // The component is fetched again on every call; if none is registered, the stamp throws
        // MetrixException rather than writing partial data.
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java) ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")

        val attributionData = metrix!!.attributionManager().attributionData
        val acquisitionSource = attributionData.acquisitionSource
        val acquisitionCampaign = attributionData.acquisitionCampaign
        val acquisitionAdSet = attributionData.acquisitionAdSet
        val acquisitionAd = attributionData.acquisitionAd
        val trackerToken = attributionData.trackerToken
        val acquisitionSubId = attributionData.acquisitionSubId

        return mapOf(
            "source" to acquisitionSource,
            "campaign" to acquisitionCampaign,
            "adSet" to acquisitionAdSet,
            "ad" to acquisitionAd,
            "trackerToken" to trackerToken,
            "subId" to acquisitionSubId
        )
    }
}
