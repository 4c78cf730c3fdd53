/*
 * A list-shaped stamp that calls collectStampData afresh on every toJson and writes the result
 * through listWriter.
 */
package ir.dorravo.messaging.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.utils.listWriter

internal abstract class DynamicListStamp : ListStamp()  {

    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        listWriter(moshi, writer, collectStampData())
    }
}
