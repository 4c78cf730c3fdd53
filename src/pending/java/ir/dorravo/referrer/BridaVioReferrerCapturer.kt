/*
 * Fetches referrer data through the BridaVio ReferrerClient and passes the result to the shared
 * success or failure handlers of ReferrerCapturer, which store it and notify the lifecycle.
 */
package ir.dorravo.referrer

import android.content.Context
import ir.dorravo.internal.log.Mlog
import ir.dorravo.referrer.bridavio.ReferrerClient
import ir.dorravo.referrer.bridavio.ReferrerListener
import ir.dorravo.referrer.internal.ReferrerLifecycle

class BridaVioReferrerCapturer(
    referrerStore: ReferrerStore,
    referrerLifecycle: ReferrerLifecycle,
    context: Context
) : ReferrerCapturer(referrerStore, referrerLifecycle) {

    override val deviceStoreSource: DeviceStoreSourceType
        get() = DeviceStoreSourceType.BRIDAVIO

    /**
     * Built lazily on first capture, so a source whose result is already stored never constructs a
     * client.
     */
    private val referrerClient by lazy { ReferrerClient(context) }

    override fun captureReferrerData() {
        Mlog.debug("Referrer", "Performing ${DeviceStoreSourceType.BRIDAVIO} referrer data request")
        referrerClient.fetchReferrerData(object : ReferrerListener {
            override fun onAvailable(referrerData: ReferrerData) {
                onReferrerFetchSuccess(referrerData)
            }

            // An unavailable referrer is stored as a failed result, which still marks the source
            // retrieved so it is not requested again.
            override fun onNotAvailable() {
                onReferrerFetchFail()
            }
        })
    }

}
