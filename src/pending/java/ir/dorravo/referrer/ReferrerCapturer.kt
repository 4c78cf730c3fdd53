/*
 * Shared bookkeeping for each store-specific referrer source: subclasses implement
 * captureReferrerData and report back through onReferrerFetchSuccess or onReferrerFetchFail, which
 * both persist a result in ReferrerStore and then notify ReferrerLifecycle.
 */
package ir.dorravo.referrer

import ir.dorravo.internal.log.Mlog
import ir.dorravo.referrer.internal.ReferrerLifecycle

abstract class ReferrerCapturer(
    private val referrerStore: ReferrerStore,
    private val referrerLifecycle: ReferrerLifecycle
) {

    abstract fun captureReferrerData()

    abstract val deviceStoreSource: DeviceStoreSourceType

    /**
     * When the store already marks this source retrieved, capture is skipped and only the
     * lifecycle is signalled again, so each source is fetched until some result is stored.
     */
    fun checkReferrerState() {
        if (referrerStore.referrerRetrieved(deviceStoreSource))
            referrerLifecycle.referrerDataRetrieved(deviceStoreSource)
        else
            captureReferrerData()
    }

    fun onReferrerFetchFail() {
        Mlog.debug(
            "Referrer",
            "Referrer API not available on the ${deviceStoreSource.name} device Store app."
        )
        // Storing a failed result also marks the source retrieved, so later checks skip it.
        referrerStore.updateReferrerData(deviceStoreSource, ReferrerData(false, deviceStoreSource.name))
        referrerLifecycle.referrerDataRetrieved(deviceStoreSource)
    }

    fun onReferrerFetchSuccess(referrerData: ReferrerData) {
        Mlog.info(
            "Referrer",
            "Referrer data of ${deviceStoreSource.name} captured successfully",
            "referrer" to referrerData.referrer,
            "ibt" to referrerData.installBeginTime
        )
        referrerStore.updateReferrerData(deviceStoreSource, referrerData)
        referrerLifecycle.referrerDataRetrieved(deviceStoreSource)
    }
}
