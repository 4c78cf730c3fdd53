/*
 * Turns public SDK calls into concrete Event objects and hands each one to the PostOffice. Every
 * event gets a fresh id and the current network type name, and every non-system event also gets
 * the session id and number read at creation time. Custom events and global user attributes must
 * first pass a size check against the server config limits, and ones that fail are dropped with a
 * warning. Session start and stop use IMMEDIATE priority, while everything else uses WHENEVER.
 */
package ir.dorravo.messaging

import android.util.Log
import ir.dorravo.UserConfiguration
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.IdGenerator
import ir.dorravo.internal.utils.common.Time
import ir.dorravo.internal.utils.common.now
import ir.dorravo.session.LastSessionHolder
import ir.dorravo.session.SessionActivity
import ir.dorravo.session.SessionIdProvider
import ir.dorravo.utils.NetworkInfoHelper

internal class EventCourier(
    private val postOffice: PostOffice,
    private val sessionIdProvider: SessionIdProvider,
    private val serverConfig: ServerConfig,
    private val userConfiguration: UserConfiguration,
    private val lastSessionHolder: LastSessionHolder,
    private val networkInfoHelper: NetworkInfoHelper
) {

    companion object {
        /**
         * Keys under which the last session end time and the push token are placed in system event
         * attributes.
         */
        private const val LAST_SESSION_KEY = "last_session"
        private const val FCM_TOKEN_KEY = "token"
    }

    /**
     * Returns false when there are more entries than maxEventAttributesCount, or when any key or
     * value is longer than maxEventAttributesLength in UTF-8 bytes rather than characters. For
     * example, with a limit of 4, the key "éé" is 4 bytes and passes, while "ééé" is 6 bytes and
     * fails.
     */
    private fun checkAttributesLimits(attributes: Map<String, String>): Boolean {
        fun checkKeyLength(key: String): Boolean =
            key.toByteArray().size <= serverConfig.config.maxEventAttributesLength

        // a missing value counts as zero bytes
        fun checkValueLength(value: String?): Boolean =
            (value?.toByteArray()?.size ?: 0) <= serverConfig.config.maxEventAttributesLength

        // check number of attributes
        if (attributes.size > serverConfig.config.maxEventAttributesCount) return false
        // check each key and value length
        return attributes.map {
            // Every entry is evaluated before all combines the results, so there is no early exit,
            // but the outcome matches a short-circuit check.
            checkKeyLength(it.key) && checkValueLength(it.value)
        }.all { it }
    }

    /**
     * Null or empty deeplinks are ignored. Otherwise a system event carries the deeplink under
     * metrix_token, together with the last session end time in milliseconds as a decimal string.
     */
    fun callForReAttribution(deeplink: String?) {
        if(!deeplink.isNullOrEmpty()) {
            Mlog.info("Attribution","Deeplink received. Calling for reAttribution")
            postOffice.sendEvent(
                SystemEvent(
                    eventSlug = MetrixMessage.DEEPLINK_RE_ATTRIBUTION,
                    id = IdGenerator.generateId(),
                    time = now(),
                    sendPriority = SendPriority.WHENEVER,
                    messageAttributes = mapOf(
                        "metrix_token" to deeplink,
                        LAST_SESSION_KEY to lastSessionHolder.lastSessionEndTime.toMillis().toString()
                    ),
                    connectionType = networkInfoHelper.networkType.name
                )
            )
        }
    }

    fun newCustomEvent(slug: String, attributes: Map<String, String>?) {
        // Null attributes are treated as an empty map, both for the check and in the event's
        // userAttributes.
        if (checkAttributesLimits(attributes ?: emptyMap())) {
            Mlog.info(
                "Event", "New custom event received",
                "Slug" to slug,
                "Attributes" to attributes)

            postOffice.sendEvent(
                CustomEvent(
                    id = IdGenerator.generateId(),
                    slug = slug,
                    sessionId = sessionIdProvider.sessionId,
                    sessionNum = sessionIdProvider.sessionNumber,
                    time = now(),
                    sendPriority = SendPriority.WHENEVER,
                    userAttributes = attributes ?: emptyMap(),
                    systemAttributes = emptyMap(),
                    connectionType = networkInfoHelper.networkType.name
                )
            )
        } else {
            Mlog.warn(
                "Event", "Event attributes exceed the limits. The event will be ignored",
                "EventName" to slug
            )
            // Besides the SDK logger, the rejection is also written to the Android log under the
            // Metrix tag.
            Log.w(
                "Metrix", "${slug}Event attributes exceed the Metrix limits. The event will be ignored. Event slug: "
            )
        }
    }

    /**
     * Revenue skips the attribute limits check and is always sent. Currency defaults to IRR when
     * omitted, and orderId may be null.
     */
    fun newRevenue(slug: String, revenue: Double, currency: RevenueCurrency = RevenueCurrency.IRR, orderId: String?) {
        Mlog.info(
            "Event", "New revenue received",
            "Slug" to slug,
            "Revenue" to revenue,
            "Currency" to currency,
            "OrderId" to orderId)

        postOffice.sendEvent(
            Revenue(
                id = IdGenerator.generateId(),
                slug = slug,
                sessionId = sessionIdProvider.sessionId,
                sessionNum = sessionIdProvider.sessionNumber,
                time = now(),
                sendPriority = SendPriority.WHENEVER,
                revenue = revenue,
                orderId = orderId,
                currency = currency,
                connectionType = networkInfoHelper.networkType.name
            )
        )
    }

    /**
     * Only a true flag sends anything; false is a no-op.
     */
    fun newSession(sessionStarted: Boolean) {
        if (sessionStarted) {
            postOffice.sendEvent(
                SessionStartEvent(
                    id = IdGenerator.generateId(),
                    sessionId = sessionIdProvider.sessionId,
                    sessionNum = sessionIdProvider.sessionNumber,
                    time = now(),
                    sendPriority = SendPriority.IMMEDIATE,
                    connectionType = networkInfoHelper.networkType.name
                )
            )
        }
    }

    /**
     * Null or empty tokens are dropped. Otherwise the token is sent as a system event under the
     * token key, with no session fields.
     */
    fun pushTokenReceived(token: String?) {
        if (!token.isNullOrEmpty()) {
            postOffice.sendEvent(
                SystemEvent(
                    id = IdGenerator.generateId(),
                    time = now(),
                    sendPriority = SendPriority.WHENEVER,
                    eventSlug = MetrixMessage.FCM_TOKEN,
                    messageAttributes = mapOf(FCM_TOKEN_KEY to token),
                    connectionType = networkInfoHelper.networkType.name
                )
            )
        }
    }

    /**
     * Uses the given stopTime rather than now. sessionOrder lists the activity names in flow
     * order, and duration sums their durations: for example, 1200 and 800 give 2000. An empty flow
     * yields an empty order and zero.
     */
    fun sessionStopped(sessionFlow: List<SessionActivity>, stopTime: Time) {
        postOffice.sendEvent(
            SessionStopEvent(
                id = IdGenerator.generateId(),
                sessionId = sessionIdProvider.sessionId,
                sessionNum = sessionIdProvider.sessionNumber,
                time = stopTime,
                sendPriority = SendPriority.IMMEDIATE,
                sessionOrder = sessionFlow.map { it.name },
                duration = sessionFlow.map { it.duration }.sum(),
                connectionType = networkInfoHelper.networkType.name
            )
        )
    }

    /**
     * Attributes are stored only if they pass the same limits as custom event attributes, and a
     * null map stores an empty map.
     */
    fun setGlobalUserAttributes(userAttributes: Map<String, String>?) {
        if (checkAttributesLimits(userAttributes ?: emptyMap())) {
            userConfiguration.addUserGlobalAttributes(userAttributes ?: emptyMap())
        } else {
            Mlog.warn("Event", "User attributes exceed the limits. They will be ignored.")
            Log.w("Metrix", "User attributes exceed the Metrix limits. They will be ignored.")
        }
    }
}
