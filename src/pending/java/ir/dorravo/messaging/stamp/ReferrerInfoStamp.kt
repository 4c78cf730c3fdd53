/*
 * Reports install-referrer data. It extends DynamicStamp, so the data is recollected on every
 * serialization and a referrer that becomes available later is reflected in subsequent parcels.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object ReferrerInfoStamp : DynamicStamp() {
    private var metrix: MetrixComponent? = null

    override val type: ParcelStampType = ParcelStampType.REFERRER_INFO_STAMP

    override fun collectStampData(): Map<String, Any?> {
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java) ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")

        // getReferrerData is called on each serialization, so whatever it costs is paid once per
        // parcel.
        val referrerData = metrix!!.referrer().getReferrerData()
        val available = referrerData.availability
        val installBeginTime = referrerData.installBeginTime
        val referralTime = referrerData.referralTime
        val referrer = referrerData.referrer

        // ibt carries the install begin time, and available passes the referrer data's
        // availability value through unchanged.
        return mapOf(
            "available" to available,
            "ibt" to installBeginTime,
            "referralTime" to referralTime,
            "referrer" to referrer
        )
    }
}
