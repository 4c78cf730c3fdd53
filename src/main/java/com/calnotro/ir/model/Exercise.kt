/*
 * Turns an exercise into an Android Parcel and back. writeToParcel writes the fields in a fixed
 * order, and ExerciseCreator reads them back in that same order. The type is stored by its enum
 * name and restored with valueOf. Each muscle list is written as a count followed by that many
 * Muscle records, which Muscle's own parcel code writes and reads.
 */
package com.calnotro.ir.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.ExerciseMode

@Keep
data class Exercise(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val animationUrl: String,
    val type: ExerciseMode,
    val isBothSided: Boolean,
    val timeOrCount: Int,
    val restTime: Int,
    val description: String?,
    val instruction: List<String>,
    val commonMistake: List<String>,
    val primaryMuscles: List<Muscle>,
    val secondaryMuscles: List<Muscle>
) : Parcelable {

    /**
     * This value is derived from type when the object is built and is never written to the parcel,
     * so it always matches the restored type.
     */
    val isTimeExercise = type == ExerciseMode.TIMER_EXERCISE

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(imageUrl)
        out.writeString(animationUrl)
        out.writeString(type.name)
        out.writeInt(if (isBothSided) 1 else 0)
        out.writeInt(timeOrCount)
        out.writeInt(restTime)
        // The description may be null; it is read back without !! so that null survives the round
        // trip.
        out.writeString(description)
        out.writeStringList(instruction)
        out.writeStringList(commonMistake)

        // The reader uses this count as the list length; for example, two muscles write 2 and then
        // two name-and-flag pairs.
        out.writeInt(primaryMuscles.size)
        primaryMuscles.forEach { it.writeToParcel(out, flags) }

        out.writeInt(secondaryMuscles.size)
        secondaryMuscles.forEach { it.writeToParcel(out, flags) }
    }

    class ExerciseCreator : Parcelable.Creator<Exercise> {
        override fun createFromParcel(parcel: Parcel): Exercise {
            // Reads must mirror the write order exactly, because swapping any two reads misaligns
            // every field after them; each !! throws if a required value comes back null.
            val id = parcel.readInt()
            val title = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val animationUrl = parcel.readString()!!
            // valueOf throws if the stored name no longer matches an ExerciseMode constant.
            val type = ExerciseMode.valueOf(parcel.readString()!!)
            val isBothSided = parcel.readInt() != 0
            val timeOrCount = parcel.readInt()
            val restTime = parcel.readInt()
            val description = parcel.readString()
            val instructions = parcel.createStringArrayList()!!
            val commonMistakes = parcel.createStringArrayList()!!

            val primaryMuscles = List(parcel.readInt()) {
                Muscle.CREATOR.createFromParcel(parcel)
            }

            val secondaryMuscles = List(parcel.readInt()) {
                Muscle.CREATOR.createFromParcel(parcel)
            }

            return Exercise(
                id = id,
                title = title,
                imageUrl = imageUrl,
                animationUrl = animationUrl,
                type = type,
                isBothSided = isBothSided,
                timeOrCount = timeOrCount,
                restTime = restTime,
                description = description,
                instruction = instructions,
                commonMistake = commonMistakes,
                primaryMuscles = primaryMuscles,
                secondaryMuscles = secondaryMuscles,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Exercise>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Exercise> = ExerciseCreator()
    }
}
