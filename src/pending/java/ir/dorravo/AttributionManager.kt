/*
 * Tracks install attribution for the app. checkAttributionState subscribes to activity creations
 * so that a deeplink carrying a token query parameter triggers re-attribution through the event
 * courier. On a fresh install with nothing stored yet, it also waits for the user id and then
 * fetches attribution from the network. Every response passes through attributionInfoReceived,
 * which either persists the result or schedules a backoff retry, and then notifies the listener on
 * the UI executor. attributionRetrieved and attributionData survive restarts in MetrixStorage,
 * while the retry counter lives only in memory.
 */
package ir.dorravo

import android.app.Activity
import android.content.Intent
import android.net.Uri

import ir.dorravo.internal.MetrixLifecycle
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.cpuExecutor
import ir.dorravo.internal.uiExecutor
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.ApplicationInfoHelper
import ir.dorravo.internal.utils.common.callBy
import ir.dorravo.internal.utils.common.secondsExponentialBackoff
import ir.dorravo.internal.utils.common.rx.justDo
import ir.dorravo.messaging.EventCourier
import ir.dorravo.network.NetworkCourier
import ir.dorravo.session.MetrixAppLifecycleListener

internal class AttributionManager(
    private val metrixLifecycle: MetrixLifecycle,
    private val networkCourier: NetworkCourier,
    private val eventCourier: EventCourier,
    private val applicationInfoHelper: ApplicationInfoHelper,
    private val appLifecycleListener: MetrixAppLifecycleListener,
    metrixStorage: MetrixStorage
) {

    /**
     * Null means nobody is notified; it is replaced wholesale by setAttributionListenerCallback.
     */
    private var attributionListener: OnAttributionChangeListener? = null

    /**
     * Persisted flag that becomes true once a result other than NOT_ATTRIBUTED_YET is stored, and
     * false again when a deeplink token asks for re-attribution.
     */
    private var attributionRetrieved by metrixStorage.storedBoolean(
        "attribution_captured",
        false
    )

    /**
     * Starts as an empty AttributionData and is written only by attributionInfoReceived, so it
     * always holds the last attributed result.
     */
    var attributionData by metrixStorage.storedObject("attribution_data", AttributionData(), AttributionData::class.java)
        private set

    /**
     * Pre-incremented before each scheduled retry, so the first retry passes 1 to the backoff and
     * later retries wait longer; it resets to 0 only with a new process.
     */
    private var requestRetryCount: Int = 0

    private fun attributionInfoReceived(data: AttributionData) {
        // A not-yet-attributed answer is not saved, so the stored flag and data keep their
        // previous values and a new request is scheduled.
        if (data.attributionStatus == AttributionStatus.NOT_ATTRIBUTED_YET) {
            retryDataCapture()
        } else {
            attributionRetrieved = true
            attributionData = data
        }

        // Runs in both branches, so even while retrying the listener is called, receiving the
        // stored attributionData rather than the pending response.
        callAttributionListener()
    }

    private fun callAttributionListener() {
        attributionListener?.let {
            // The listener captured here is invoked on the UI executor, so a listener swapped
            // meanwhile still gets this one call.
            uiExecutor {
                it.onAttributionChanged(attributionData)
            }
        }
    }

    private fun checkForReAttribution(uri: Uri?) {
        uri?.let {
            Mlog.trace("Attribution", "Extracting metrix token and calling for re-attribution", "uri" to it.toString())
            // Opaque URIs such as mailto links have no query part, and Android's getQueryParameter
            // throws on them, so they are skipped.
            if (uri.isOpaque) {
                return
            }
            uri.getQueryParameter(Constants.METRIX_TOKEN_KEY)?.let { metrixToken ->
                eventCourier.callForReAttribution(metrixToken)
                // Clearing the flag stops setAttributionListenerCallback from replaying old data
                // and lets a later checkAttributionState on a fresh install request attribution
                // again.
                attributionRetrieved = false
            }
        }
    }

    /**
     * Returns the intent's data URI only for ACTION_VIEW launches; any other action, or a view
     * intent without data, yields null.
     */
    private fun getActivityIntentData(activity: Activity): Uri? {
        val action = activity.intent.action
        var data: Uri? = null
        if (action != null && action == Intent.ACTION_VIEW) {
            Mlog.debug("Session", "activity launched by a deeplink", "action" to action, "data" to activity.intent.data.toString())
            data = activity.intent.data
            if (data == null) {
                Mlog.debug("Session", "deeplink intent data was null")
            }
        } else {
            Mlog.debug("Session", "activity launched normally")
        }
        return data
    }

    private fun requestForAttributionInfo() {
        Mlog.debug("Attribution", "Requesting for attribution info", "Retry count" to requestRetryCount)
        // Either outcome leads somewhere: success goes to attributionInfoReceived, and a failure
        // schedules another attempt, so requests continue until an attributed answer arrives.
        networkCourier.getAttributionInfo().callBy(
            onSuccess = {
                Mlog.debug("Attribution", "User attribution info retrieved", "Attribution Info" to it)
                attributionInfoReceived(it)
            },
            onError = {
                Mlog.error("Attribution", "Failed to retrieve attribution info. Scheduling a retry", it, "Retry count" to requestRetryCount)
                retryDataCapture()
            }
        )
    }

    private fun retryDataCapture() {
        cpuExecutor(secondsExponentialBackoff(ATTRIBUTION_REQUEST_BACKOFF_BASE, ++requestRetryCount)) {
            requestForAttributionInfo()
        }
    }

    fun checkAttributionState() {
        // Every activity created from now on is inspected, not only the launching one, so later
        // deeplinks can also trigger re-attribution.
        appLifecycleListener.onActivityCreated().justDo { activity ->
            getActivityIntentData(activity)?.let {
                Mlog.trace("Attribution", "Triggering re-attribution due to deeplink launch.", "uri" to it.toString())
                checkForReAttribution(it)
            }
        }

        if (!attributionRetrieved) {
            // Attribution should only be asked for from new installs.
            if (applicationInfoHelper.isFreshInstall()) {
                // The request is deferred until MetrixLifecycle reports a user id.
                metrixLifecycle.waitForUserId {
                    requestForAttributionInfo()
                }
            } else {
                Mlog.debug(
                    "Attribution",
                    "This is not considered as a fresh installation. No request for attribution will be made."
                )
            }
        }
    }

    /**
     * Passing null stops future notifications; a non-null listener immediately receives the stored
     * data when attribution was already retrieved.
     */
    fun setAttributionListenerCallback(attributionListener: OnAttributionChangeListener?) {
        this.attributionListener = attributionListener
        if (attributionRetrieved) {
            callAttributionListener()
        }
    }

    companion object {
        /**
         * Base value passed to secondsExponentialBackoff together with the retry count.
         */
        private const val ATTRIBUTION_REQUEST_BACKOFF_BASE = 10
    }
}
