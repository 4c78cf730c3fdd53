/*
 * A map-shaped stamp that collects its data once, on the first access to parcelData, and reuses it
 * afterwards.
 */
package ir.dorravo.messaging.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.utils.mapWriter

internal abstract class OneTimeComputedStamp : MapStamp(){

    /**
     * If collectStampData throws, lazy stores nothing and the next access tries again.
     */
    val parcelData: Map<String, Any?> by lazy { collectStampData() }

    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        mapWriter(moshi, writer, parcelData)
    }
}
