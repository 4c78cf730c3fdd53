/*
 * A list-shaped stamp that collects its data lazily on the first toJson and reuses it for every
 * later serialization.
 */
package ir.dorravo.messaging.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.utils.listWriter

internal abstract class OneTimeComputedListStamp : ListStamp()  {

    private val parcelData: List<Map<String, Any?>> by lazy { collectStampData() }

    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        listWriter(moshi, writer, parcelData)
    }
}
