/*
 * Builds a Moshi adapter factory for the Event hierarchy that picks the concrete class from a
 * "type" JSON field. Each subclass is tied to its EventType's toString label, so serialized events
 * carry that label and decoding maps it back; SystemEvent uses the METRIX_MESSAGE label.
 */
package ir.dorravo.messaging

import com.squareup.moshi.JsonAdapter
import ir.dorravo.messaging.EventType.CUSTOM
import ir.dorravo.messaging.EventType.METRIX_MESSAGE
import ir.dorravo.messaging.EventType.REVENUE
import ir.dorravo.messaging.EventType.SESSION_START
import ir.dorravo.messaging.EventType.SESSION_STOP
import ir.dorravo.utils.moshi.RuntimeJsonAdapterFactory

internal object EventAdapterFactory {
    fun build(): JsonAdapter.Factory = RuntimeJsonAdapterFactory.of(Event::class.java, "type").apply {
        registerSubtype(SessionStartEvent::class.java, SESSION_START.toString())
        registerSubtype(SessionStopEvent::class.java, SESSION_STOP.toString())
        registerSubtype(CustomEvent::class.java, CUSTOM.toString())
        registerSubtype(SystemEvent::class.java, METRIX_MESSAGE.toString())
        registerSubtype(Revenue::class.java, REVENUE.toString())
    }
}
