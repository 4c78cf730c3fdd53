/*
 * Keeps analytics events in an event store and posts them to the server in batches. sendEvent
 * stores an event and pushes its send priority into a relay, and three subscriptions on that relay
 * decide when to call triggerEventRequestSender. That method waits for referrer data and a config
 * update, then enqueues a background work request with a network constraint. collectAndSendParcel
 * reads every stored event, converts and stamps them into one parcel and posts it. On success the
 * sent events are removed and the persisted retry counter is reset; on failure the counter grows
 * and the work is enqueued again with a longer delay.
 */
package ir.dorravo.messaging

import android.content.Context

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest

import com.squareup.moshi.JsonAdapter

import ir.dorravo.UserInfoHolder
import ir.dorravo.internal.MetrixGlobalLifecycle
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.callBy
import ir.dorravo.internal.utils.common.secondsExponentialBackoff
import ir.dorravo.internal.utils.common.rx.PublishRelay
import ir.dorravo.internal.utils.common.rx.justDo
import ir.dorravo.network.NetworkCourier
import ir.dorravo.network.ResponseModel
import ir.dorravo.referrer.internal.ReferrerLifecycle

import java.util.Collections
import java.util.concurrent.TimeUnit

import t7.j_2

/**
 * This class makes all the [Event]s available until sending them and then
 * collects remaining [Event]s and make them into a [Parcel] and send them to SDK server.
 * It also manages how and when to do these tasks.
 * It actually is a mechanism to save event-data and send it over the internet.
 */
internal class PostOffice(
    private val eventStore: EventStore,
    private val parcelStamper: ParcelStamper,
    internal val serverConfig: ServerConfig,
    private val networkCourier: NetworkCourier,
    private val userInfoHolder: UserInfoHolder,
    private val context: Context,
    private val globalLifecycle: MetrixGlobalLifecycle,
    private val referrerLifecycle: ReferrerLifecycle,
    metrixStorage: MetrixStorage,
    moshi: MetrixMoshi,
) {
    /**
     * Carries only the send priority of a stored event, which the throttler pipelines use to
     * choose between immediate, debounced and count-based sending.
     */
    class EventSignal(val sendPriority: SendPriority)

    /**
     * Every stored event, and the signal for restored events, flows through this relay, so
     * initializeThrottler must subscribe before anything is accepted.
     */
    private val signalThrottler = PublishRelay<EventSignal>()

    /**
     * Built on first use and used only to render the parcel as JSON for the debug log.
     */
    private val parcelAdapter: JsonAdapter<Parcel> by lazy {
        moshi.adapter(Parcel::class.java)
    }

    // This keeps track of how many times we've encountered an error trying to send an event.
    private var parcelPostRetryCount: Int by metrixStorage.storedInt(
        "parcel-post-retry-count",
        0
    )

    /**
     * Subscriptions are created before the restore runs, so the restore signal is not lost;
     * restoreEvents yields a priority or null, and only a non-null one emits a signal.
     */
    init {
        initializeThrottler()
        globalLifecycle.waitForPreInit {
            eventStore.restoreEvents()?.let { signalThrottler.accept(EventSignal(it)) }
        }
    }

    /**
     * After collecting available events, stamps them with different key-values (data classes)
     * and seals the stamped events and other needed details into a [Parcel] object.
     */
    private fun collectParcelForSending(): StampedParcel {
        // All stored events are read at once, so one parcel carries the whole backlog under a
        // freshly generated id.
        return parcelStamper.stampParcel(
            Parcel(Parcel.generateParcelId(), generateParcelEvents(eventStore.readEvents()))
        )
    }

    /**
     * It converts each [Event] class to a corresponding [ParcelEvent] class to be sent to the server
     */
    private fun generateParcelEvents(events: List<Event>): List<ParcelEvent> =
        events
            .map { event ->
                when (event.type) {
                    // Each cast relies on the event's type matching its class; a mismatched pair
                    // throws ClassCastException and aborts the whole conversion.
                    EventType.REVENUE -> {
                        with(event as Revenue) {
                            ParcelRevenue(
                                event.type,
                                event.id,
                                sessionId,
                                sessionNum,
                                event.time,
                                name,
                                revenue,
                                orderId,
                                currency,
                                event.connectionType
                            )
                        }
                    }
                    EventType.SESSION_START -> {
                        with(event as SessionStartEvent) {
                            SessionStartParcelEvent(
                                event.type,
                                event.id,
                                sessionId,
                                sessionNum,
                                event.time,
                                event.connectionType
                            )
                        }
                    }
                    // Stop events also carry the screen flow and the session duration.
                    EventType.SESSION_STOP -> {
                        with(event as SessionStopEvent) {
                            SessionStopParcelEvent(
                                event.type,
                                event.id,
                                sessionId,
                                sessionNum,
                                event.time,
                                screenFlow,
                                duration,
                                event.connectionType
                            )
                        }
                    }
                    EventType.CUSTOM -> {
                        with(event as CustomEvent) {
                            CustomParcelEvent(
                                event.type,
                                event.id,
                                sessionId,
                                sessionNum,
                                event.time,
                                name,
                                attributes,
                                metrics,
                                event.connectionType
                            )
                        }
                    }
                    // System events carry no session id or session number, unlike the other four
                    // kinds.
                    EventType.METRIX_MESSAGE -> {
                        with(event as SystemEvent) {
                            SystemParcelEvent(
                                event.type,
                                event.id,
                                event.time,
                                messageName,
                                data,
                                event.connectionType
                            )
                        }
                    }
                }

            }

    /*
    * Schedule a task for sending events (through network) in [WorkManager]
    * */
    internal fun scheduleEventsPostTask() {
        // The initial delay is derived from base 10 and the persisted retry count, so it lengthens
        // after failed posts and drops back once the count is reset; the CONNECTED constraint
        // holds the work until a network is available.
        OneTimeWorkRequest.Builder(EventsPosterTask::class.java)
            .setInitialDelay(
                secondsExponentialBackoff(EVENTS_REQUEST_BACKOFF_BASE, parcelPostRetryCount).toSeconds(),
                TimeUnit.SECONDS
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("metrix_events_sender_task")
            .addTag("metrix")
            .build().run {
                j_2.h(context).e(
                    "metrix_events_sender_task",
                    Collections.singletonList(this)
                ).F0()
            }
    }

    /*
    * Initialize the logic for sending events in a correct way
    * It ensures events are sent on different conditions and prevents from sending event when it's not necessary
    * */
    private fun initializeThrottler() {
        // Events with IMMEDIATE send priority are sent immediately
        signalThrottler
            .filter { it.sendPriority == SendPriority.IMMEDIATE }
            .justDo {
                // Immediate events bypass both the debounce and the count, but still pass through
                // the referrer and config waits in triggerEventRequestSender.
                triggerEventRequestSender()
            }

        // !!Note!!: These two conditions may come true with the same event and we might send the parcel twice
        // as they are not sequential with a non-zero delay.

        // WHENEVER events are sent once [eventsPostThrottleTime] has passed (debounced)
        signalThrottler
            .filter { it.sendPriority == SendPriority.WHENEVER }
            .debounce(serverConfig.config.eventsPostThrottleTime)
            .justDo {
                // Each new WHENEVER signal restarts the debounce timer, so a steady stream of
                // events postpones this path until the signals pause for the throttle time.
                triggerEventRequestSender()
            }

        // If [eventsPostTriggerCount] events are already available
        signalThrottler
            .filter { it.sendPriority == SendPriority.WHENEVER }
            .emitEvery(serverConfig.config.eventsPostTriggerCount)
            .justDo {
                // The throttle time and trigger count are read from the config only once, when
                // these pipelines are built, so later config updates leave them unchanged.
                triggerEventRequestSender()
            }
    }

    // If sending a parcel fails, this function is called to:
    // 1- Increase current [parcelPostRetryCount]
    // 2- Reschedule a new task for retrying with greater delay
    private fun onParcelError(events: List<ParcelEvent>, it: Throwable) {
        // The events named in the warning stay in the store, because only onParcelSent removes
        // events.
        Mlog.warn(
            "Event",
            "Parcel sending failed, scheduling a retry",
            it,
            "Event Count" to events.size,
            "Cause" to it.localizedMessage
        )
        // The counter is incremented before rescheduling so the new request already gets the
        // longer delay; the value lives in metrixStorage.
        parcelPostRetryCount += 1
        scheduleEventsPostTask()
    }

    private fun onParcelSent(parcelEvents: List<ParcelEvent>, response: ResponseModel) {
        // Events are grouped by type and counted for the log; for example, two session starts and
        // one custom event are logged as (SESSION_START, 2), (CUSTOM, 1).
        Mlog.info(
            "Event",
            "Parcel successfully sent with ${parcelEvents.size} events. Types: ${
                parcelEvents.groupBy({ it.type }, { it })
                    .map { it.key to it.value.size }
                    .joinToString()
            }"
        )
        // The user id from the server response is handed to userInfoHolder after every successful
        // post.
        userInfoHolder.updateUserId(response.userId)
        // Only this parcel's events are removed, by id and type, so events stored while the
        // request was in flight stay for the next parcel.
        eventStore.removeEvents(parcelEvents.map { it.id to it.type })
        // Resetting to zero returns the next scheduling delay to its base level.
        parcelPostRetryCount = 0
    }

    /**
     * Stores the event and, if it was stored, signals the throttler with its send priority.
     */
    fun sendEvent(event: Event, persist: Boolean = true) {
        // When the store reports the event was not saved, no signal is emitted and nothing is
        // scheduled for that event.
        eventStore.storeEvent(event, persist).let { saved ->
            if (!saved) {
                return
            }
        }
        signalThrottler.accept(EventSignal(event.sendPriority))
    }

    private fun sendParcel(parcel: StampedParcel) {
        // collectAndSendParcel already filters out empty parcels, so this check only guards direct
        // calls.
        if (parcel.events.isEmpty()) {
            return
        }
        // Both callbacks receive this parcel's events, which decide what is removed on success and
        // what is counted in the failure log.
        networkCourier.postParcel(parcel).callBy(
            onSuccess = { onParcelSent(parcel.events, it) },
            onError = { onParcelError(parcel.events, it) }
        )
    }

    private fun triggerEventRequestSender() {
        // The config status check runs on every trigger. Scheduling waits for referrer data and
        // then a config update, and happens only while the SDK is enabled, so a disabled SDK keeps
        // events stored but never schedules a post.
        serverConfig.checkConfigStatus()
        referrerLifecycle.waitForReferrerData {
            globalLifecycle.waitForConfigUpdate {
                if (serverConfig.config.sdkEnabled) {
                    scheduleEventsPostTask()
                }
            }
        }
    }

    fun collectAndSendParcel() {
        collectParcelForSending().run {
            // An empty store ends the attempt and clears the retry count, so the next scheduled
            // post starts again at the base delay.
            if (events.isEmpty()) {
                Mlog.warn("Event", "Attempting to send empty parcel, ignoring parcel")
                parcelPostRetryCount = 0
                return
            }
            // This JSON only feeds the debug log; the courier is given the parcel object itself.
            val parcelString = parcelAdapter.toJson(this)
            Mlog.debug(
                "Event", "Sending parcel",
                "Parcel" to parcelString,
                "Size" to parcelString.length,
                "Id" to parcelId
            )
            sendParcel(this)
        }
    }

    companion object {
        /**
         * Base passed to secondsExponentialBackoff; scheduleEventsPostTask converts the result to
         * seconds for the initial delay.
         */
        private const val EVENTS_REQUEST_BACKOFF_BASE = 10
    }
}
