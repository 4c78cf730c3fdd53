/*
 * Reads the install referrer from the Google Play Install Referrer library and records it through
 * the ReferrerCapturer handlers. captureReferrerData opens a connection, and the setup callback
 * moves onto cpuExecutor, maps the response code to success, failure or retry, then ends the
 * connection. Retries go through onReferrerFetchRetry, which shares connectionRetryCount across
 * attempts and re-enters captureReferrerData after a delay until the count reaches two, after
 * which a failure is recorded.
 */
package ir.dorravo.referrer

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import ir.dorravo.internal.cpuExecutor
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.Time
import ir.dorravo.internal.utils.common.seconds
import ir.dorravo.referrer.internal.ReferrerLifecycle
import java.util.concurrent.TimeUnit

class GooglePlayReferrerCapturer(
    private val referrerStore: ReferrerStore,
    referrerLifecycle: ReferrerLifecycle,
    context: Context
) : ReferrerCapturer(referrerStore, referrerLifecycle) {

    override val deviceStoreSource: DeviceStoreSourceType
        get() = DeviceStoreSourceType.GOOGLE_PLAY

    /**
     * Created lazily and reused across retries, so every attempt reconnects the same client.
     */
    private val referrerClient: InstallReferrerClient by lazy { InstallReferrerClient.newBuilder(context).build() }

    private companion object {
        private val REFERRER_CONNECTION_RETRY_DELAY = seconds(3)
    }

    /**
     * Incremented inside the delayed task just before reconnecting: the first failure sees 0 and
     * schedules, the second sees 1 and schedules, the third sees 2 and stores a failed result
     * instead.
     */
    private var connectionRetryCount: Int = 0

    /**
     * Connects to the referrer service; a failed or lost connection schedules
     * up to two further attempts.
     */
    override fun captureReferrerData() {
        Mlog.debug("Referrer", "Performing ${DeviceStoreSourceType.GOOGLE_PLAY} referrer data request")
        try {
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    cpuExecutor {
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                // Stays null when reading the details throws RemoteException; that
                                // branch has already scheduled a retry, so no success is reported.
                                var referrerDetails: ReferrerDetails? = null
                                try {
                                    referrerDetails = referrerClient.installReferrer
                                } catch (e: RemoteException) {
                                    onReferrerFetchRetry()
                                }
                                if (referrerDetails != null) {
                                    onReferrerDataRetrieved(referrerDetails)
                                }
                            }
                            // The device cannot supply a referrer at all, so a failed result is
                            // stored at once without retrying.
                            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                onReferrerFetchFail()
                            }
                            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                                onReferrerFetchRetry()
                            }
                        }
                        // Runs after every response code, including codes not listed above, which
                        // are otherwise ignored.
                        referrerClient.endConnection()
                    }
                }

                // A dropped connection is handled like a transient failure and goes through the
                // same retry limit.
                override fun onInstallReferrerServiceDisconnected() {
                    cpuExecutor {
                        onReferrerFetchRetry()
                    }
                }
            })
        } catch (exception: Exception) {
            // Any exception from starting the connection is logged and counted as a retryable
            // failure.
            Mlog.error("Referrer", "Error establishing connection with ${DeviceStoreSourceType.GOOGLE_PLAY} referrer client.")
            onReferrerFetchRetry()
        }
    }

    private fun onReferrerDataRetrieved(referrerDetails: ReferrerDetails) {
        // Timestamps arrive in seconds from ReferrerDetails and are wrapped as Time in seconds;
        // the leading true is the same flag that onReferrerFetchFail passes as false.
        val referrerData = ReferrerData(
            true,
            DeviceStoreSourceType.GOOGLE_PLAY.name,
            Time(referrerDetails.installBeginTimestampSeconds, TimeUnit.SECONDS),
            Time(referrerDetails.referrerClickTimestampSeconds, TimeUnit.SECONDS),
            referrerDetails.installReferrer
        )
        onReferrerFetchSuccess(referrerData)
    }

    private fun onReferrerFetchRetry() {
        // Nothing to retry once referrer data has already been stored for this source.
        if (!referrerStore.referrerRetrieved(deviceStoreSource)) {
            Mlog.warn("Referrer", "Capturing referrer data of ${deviceStoreSource.name} failed. Scheduling a retry.")
            if (connectionRetryCount < 2) {
                cpuExecutor(REFERRER_CONNECTION_RETRY_DELAY) {
                    connectionRetryCount++
                    captureReferrerData()
                }
            } else {
                onReferrerFetchFail()
            }
        }
    }
}
