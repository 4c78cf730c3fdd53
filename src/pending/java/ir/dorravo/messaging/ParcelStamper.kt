/*
 * Wraps a parcel in a StampedParcel that carries one stamp for each ParcelStampType value.
 */
package ir.dorravo.messaging

import ir.dorravo.messaging.stamp.ParcelStamp
import ir.dorravo.messaging.stamp.ParcelStampType

internal class ParcelStamper {

    private fun createStamps(): List<ParcelStamp> {
        return ParcelStampType.values().toList().map { ParcelStamp.getStampByType(it) }
    }

    fun stampParcel(parcel: Parcel): StampedParcel {
        // A parcel that is already stamped is returned unchanged, so its stamps are neither
        // duplicated nor replaced.
        return if (parcel is StampedParcel) parcel
        else StampedParcel(
            parcel = parcel,
            stamps = createStamps()
        )
    }
}
