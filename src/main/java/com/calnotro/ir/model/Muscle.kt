/*
 * Parcels a muscle as its name followed by its primary flag stored as 1 or 0; Exercise writes
 * these records inline after a count, so the write and read order here must match.
 */
package com.calnotro.ir.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Muscle(
    val name: String,
    val isPrimary: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(if (isPrimary) 1 else 0)
    }

    class MuscleCreator : Parcelable.Creator<Muscle> {
        /**
         * readString()!! throws if the name reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            Muscle(
                name = parcel.readString()!!,
                isPrimary = parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<Muscle>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Muscle> = MuscleCreator()
    }
}
