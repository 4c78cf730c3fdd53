/*
 * Builds a polymorphic Moshi factory that uses each ParcelEvent's "type" field to pick the
 * concrete subclass for reading and writing.
 */
package ir.dorravo.messaging

import com.squareup.moshi.JsonAdapter
import ir.dorravo.utils.moshi.RuntimeJsonAdapterFactory

internal object ParcelEventAdapterFactory {
    fun build(): JsonAdapter.Factory =
        RuntimeJsonAdapterFactory.of(ParcelEvent::class.java, "type").apply {
            registerSubtype(SessionStartParcelEvent::class.java, EventType.SESSION_START.toString())
            registerSubtype(SessionStopParcelEvent::class.java, EventType.SESSION_STOP.toString())
            registerSubtype(CustomParcelEvent::class.java, EventType.CUSTOM.toString())
            // METRIX_MESSAGE entries map to SystemParcelEvent.
            registerSubtype(SystemParcelEvent::class.java, EventType.METRIX_MESSAGE.toString())
            registerSubtype(ParcelRevenue::class.java, EventType.REVENUE.toString())
        }
}
