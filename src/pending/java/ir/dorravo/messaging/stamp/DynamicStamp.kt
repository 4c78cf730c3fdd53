/*
 * A map-shaped stamp that recollects its data on every toJson call and writes it with mapWriter.
 */
package ir.dorravo.messaging.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.utils.mapWriter

internal abstract class DynamicStamp : MapStamp()  {

    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        mapWriter(moshi, writer, collectStampData())
    }
}
