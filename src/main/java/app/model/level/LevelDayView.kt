/*
 * Holds one day entry of a level (id, title, status, selection) and lets it cross Android Parcel
 * boundaries. Equality, hashing and text form cover all four fields. writeToParcel and the nested
 * creator must handle the fields in the same order and encoding. The companion exposes that
 * creator as the CREATOR field Android looks up.
 */
package app.model.level

import android.os.Parcel
import android.os.Parcelable
import app.model.LevelStatus

class LevelDayView(
    val id: Int,
    val title: String,
    val status: LevelStatus,
    val isSelected: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LevelDayView) return false
        val other2 = other
        if (this.id != other2.id) return false
        if (this.title != other2.title) return false
        if (this.status != other2.status) return false
        if (this.isSelected != other2.isSelected) return false
        return true
    }

    /**
     * Computes ((id*31 + title hash)*31 + status hash)*31 + selection bit, so equal objects per
     * equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = this.id
        result = result * 31
        result = result + this.title.hashCode()
        result = result * 31
        result = result + this.status.hashCode()
        result = result * 31
        result = result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "LevelDayView(id=${this.id}, title=${this.title}, status=${this.status}, isSelected=${this.isSelected})"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeString(this.title)
        // Writes the status by its enum name, which createFromParcel turns back with valueOf, so a
        // renamed constant fails to read.
        out.writeString(this.status.name)
        val selected = this.isSelected
        // Encodes the Boolean as 1 or 0, because Parcel writes no Boolean here, and reading treats
        // any nonzero value as true.
        out.writeInt(if (selected) 1 else 0)
    }

    internal class LevelDayViewCreator : Parcelable.Creator<LevelDayView> {

        /**
         * Reads in exactly the write order: int, title string, status name, selection int. A null
         * string throws through the non-null assertions.
         */
        override fun createFromParcel(parcel: Parcel): LevelDayView {
            return LevelDayView(
                parcel.readInt(),
                parcel.readString()!!,
                LevelStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LevelDayView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which the Android parceling code needs in
         * order to find it by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LevelDayView> = LevelDayViewCreator()
    }
}
