/*
 * Adds a list of stamps to a parcel and writes them after the parcel's own JSON fields.
 */
package ir.dorravo.messaging

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import ir.dorravo.messaging.stamp.ParcelStamp

internal class StampedParcel(parcel: Parcel, val stamps: List<ParcelStamp>) :
    Parcel(parcel.parcelId, parcel.events) {

    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        super.toJson(moshi, writer)
        writer.name(PARCEL_STAMP_KEY)
        writer.beginObject()
        // Each stamp becomes a field of the metaData object, named by its stamp type, so two
        // stamps of the same type would write the same name twice.
        stamps.forEach { stamp ->
            writer.name(stamp.type.stampName)
            stamp.toJson(moshi, writer)
        }
        writer.endObject()
    }

    companion object {
        internal const val PARCEL_STAMP_KEY = "metaData"
    }
}
