/*
 * Keeps pending analytics events in memory and mirrors them into a private SharedPreferences file,
 * with one JSON entry per event keyed by its id. New events enter a pool with storeEvent, are
 * merged into the stored list by getAllEvents, and are dropped with removeEvent. Every disk change
 * goes through a relay that batches writes. restoreEvents reloads the entries after a restart and
 * rebuilds the id set and the per-type counts.
 */
package ir.dorravo.messaging

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import ir.dorravo.internal.MetrixConfig
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.millis
import ir.dorravo.internal.utils.common.rx.PublishRelay
import ir.dorravo.internal.utils.common.rx.justDo
import java.io.IOException

class EventStore(
    private val metrixConfig: MetrixConfig,
    moshi: MetrixMoshi,
    context: Context,
) {

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(EVENT_STORE_NAME, Context.MODE_PRIVATE)

    private val eventAdapter: JsonAdapter<Event> = moshi.adapter(Event::class.java)

    /**
     * Carries every Save and Remove action to the batching subscribers set up in init.
     */
    private val persister = PublishRelay<PersistAction>()

    /**
     * Pending events counted per type, checked against the per-type limit in storeEvent.
     */
    private val eventCountPerType = mutableMapOf<EventType, Int>()

    private fun decreaseEventCount(type: EventType) {
        // A type with no entry falls back to 1, so it drops to 0 rather than to -1.
        eventCountPerType[type] = (eventCountPerType[type] ?: 1) - 1
    }

    private fun increaseEventCount(type: EventType) {
        eventCountPerType[type] = (eventCountPerType[type] ?: 0) + 1
    }

    /**
     * storedEvents is the merged list; newEvents and removedEvents hold changes that getAllEvents
     * has not yet applied.
     */
    private var storedEvents = emptyList<Event>()
    private var newEvents = mutableListOf<Event>()
    private var removedEvents = mutableSetOf<String>()

    /**
     * Ids of the events currently held in the store.
     */
    private val existingEventIds = mutableSetOf<String>()

    init {
        initializeEventPersisting()
    }

    /**
     * Collects persist actions and writes them to shared preferences once the relay is debounced.
     */
    private fun initializeEventPersisting() {
        // Filled by the first subscriber and drained by the debounced one, so every action emitted
        // during a burst lands in a single editor pass.
        val changes = mutableListOf<PersistAction>()
        justDo(persister) {
            changes.add(it)
        }
        // debounce emits only after one second with no new action, so ten rapid removals produce
        // one write of ten changes.
        justDo(
            persister.debounce(STORE_WRITE_RATE_LIMIT)
        ) {
            if (changes.isEmpty())
                return@justDo
            Mlog.trace("EventStore", "Persisting ${changes.size} changes in event store")
            val editor = sharedPrefs.edit()
            // Actions are applied in arrival order, so a Remove that follows a Save for the same
            // id deletes the key.
            changes.forEach { change ->
                when (change) {
                    is PersistAction.Save -> {
                        val json = eventAdapter.toJson(change.storedEvent)
                        editor.putString(change.storedEvent.id, json).apply()
                    }
                    is PersistAction.Remove -> editor.remove(change.eventId)
                }
            }
            editor.apply()
            changes.clear()
        }
    }

    fun contains(eventId: String) = eventId in existingEventIds

    fun getAllEvents(): List<Event> {
        // New events go in front of the older ones, then the pending removals are filtered out and
        // both buffers are reset; for example, new [C], stored [A, B] and removed {A} give [C, B].
        storedEvents = when {
            newEvents.isNotEmpty() -> {
                (newEvents + storedEvents).also { newEvents = mutableListOf() }
            }
            else -> storedEvents
        }
        val events = when {
            removedEvents.isNotEmpty() -> storedEvents.filter { event -> event.id !in removedEvents }
            else -> storedEvents
        }
        storedEvents = events.also { removedEvents = mutableSetOf() }
        return storedEvents
    }

    val size: Int
        get() = existingEventIds.size

    fun persistEvent(event: Event, storeChange: Boolean = true): Boolean {
        // With storeChange false, the event is written only if its id is still held in the store,
        // so an event that was removed is not saved again.
        if (storeChange || event.id in existingEventIds)
            persister.accept(PersistAction.Save(event))
        else
            return false
        return true
    }

    fun readEvents() = getAllEvents()

    fun removeEvent(storedEventId: String, storedEventType: EventType) {
        removedEvents.add(storedEventId)
        // The id leaves the set at once, while the list only drops it at the next getAllEvents
        // call.
        existingEventIds.remove(storedEventId)
        persister.accept(PersistAction.Remove(storedEventId))
        decreaseEventCount(storedEventType)
    }

    fun removeEvents(storedEvents: List<Pair<String, EventType>>) {
        storedEvents.forEach { removeEvent(it.first, it.second) }
    }

    @Suppress("ReturnCount")
    fun restoreEvents(): SendPriority? {
        try {
            // Restoring events
            val keys = sharedPrefs.all.keys
            val failedKeys = mutableListOf<String>()
            val items = mutableListOf<Event>()
            // Returns null when nothing is stored or when no entry could be parsed, and otherwise
            // returns the highest sendPriority found, starting from WHENEVER.
            if (keys.size > 0) {
                // Create event objects and track the highest send priority
                var sendPriority = SendPriority.WHENEVER
                keys.forEach { key ->
                    val eventJson = sharedPrefs.getString(key, "")
                    if (!eventJson.isNullOrBlank()) {
                        // Recreating event
                        val event = try {
                            eventAdapter.fromJson(eventJson)
                        } catch (ex: Exception) {
                            // Only IOException and JsonDataException mark a key as failed; any
                            // other error reaches the outer catch and the whole restore returns
                            // null.
                            when (ex) {
                                is IOException,
                                is JsonDataException,
                                -> {
                                    Mlog.warn("EventStore", "Unable to recover persisted event", ex, "Event Data" to eventJson)
                                    failedKeys.add(key)
                                    null
                                }
                                else -> throw ex
                            }
                        } ?: return@forEach
                        items.add(event)

                        increaseEventCount(event.type)
                        if (event.sendPriority > sendPriority)
                            sendPriority = event.sendPriority
                    }
                }
                // Restored events are queued as new events, so the next getAllEvents merges them
                // into the list.
                this.newEvents.addAll(items)
                this.existingEventIds.addAll(items.map { it.id })

                Mlog.debug(
                    "EventStore",
                    "Restored ${keys.size} pending events, will schedule with priority $sendPriority",
                    "Event Types" to items.groupBy { it.type }.map { it.key to it.value.size }.toMap(),
                )

                // Entries that could not be parsed are queued for deletion, so they are not read
                // again on the next restore.
                failedKeys.forEach { persister.accept(PersistAction.Remove(it)) }
                // Blank entries are skipped without counting as failures, so a store with only
                // blank entries still returns WHENEVER.
                return if (failedKeys.size == keys.size) {
                    // No event could be restored
                    null
                } else {
                    sendPriority
                }
            } else {
                // Nothing is stored
                return null
            }
        } catch (ex: Exception) {
            Mlog.error("Event", EventRestoreException("Restoring events failed", ex))
            return null
        }
    }

    fun storeEvent(event: Event, isImmediateSend: Boolean): Boolean {
        // A duplicate id is rejected before any count or pool changes.
        if (event.id in existingEventIds) {
            Mlog.error("EventStore", "Attempted to store event with duplicate id", "Event" to eventAdapter.toJson(event))
            return false
        }

        // If the limit for a type is 3 and 3 are pending, the fourth event is refused; the warning
        // is aggregated over 500 ms into a single line.
        if ((eventCountPerType[event.type] ?: 0) >= metrixConfig.maxPendingEventsForType(event.type)) {
            Mlog.warn
                .message("Ignoring event with type ${event.type}, too many events of this type are already pending")
                .withTag("EventStore")
                .withData("Pending Count", eventCountPerType[event.type])
                .aggregate("event_type_limit", millis(500)) {
                    message("Ignoring ${logs.size} events with type ${event.type}, too many events of this type are already pending")
                    withData("Pending Count", eventCountPerType[event.type])
                }
                .log()
            return false
        }

        newEvents.add(event) // Put new event in our event pool
        existingEventIds.add(event.id)
        // Without immediate send the event stays only in memory until persistEvent is called for
        // it.
        if (isImmediateSend) {
            persistEvent(event)
        }

        increaseEventCount(event.type)
        return true
    }

    companion object {
        const val EVENT_STORE_NAME = "metrix_event_store"
        private val STORE_WRITE_RATE_LIMIT = millis(1000)
    }
}
