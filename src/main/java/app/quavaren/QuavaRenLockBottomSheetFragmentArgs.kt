/*
 * Carries the workout id argument for the special-plan lock sheet and restores it from a
 * navigation Bundle, throwing when the key is absent. Equality, hashing and the text form depend
 * only on that id.
 */
package app.quavaren

import android.os.Bundle
import androidx.navigation.NavArgs

class QuavaRenLockBottomSheetFragmentArgs(
    val workoutId: Int
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): QuavaRenLockBottomSheetFragmentArgs {
            // The bundle is given this class's loader before any value is read from it.
            bundle.classLoader = QuavaRenLockBottomSheetFragmentArgs::class.java.classLoader
            val __workotId: Int
            // The lookup key is the literal "workotId", so whatever builds the bundle must use
            // that exact spelling; a missing key throws IllegalArgumentException instead of
            // falling back to 0.
            if (bundle.containsKey("workotId")) {
                __workotId = bundle.getInt("workotId")
            } else {
                throw IllegalArgumentException("Required argument \"workotId\" is missing and does not have an android:defaultValue")
            }
            return QuavaRenLockBottomSheetFragmentArgs(__workotId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QuavaRenLockBottomSheetFragmentArgs

        if (workoutId != other.workoutId) return false

        return true
    }


    override fun hashCode(): Int {
        // The hash is the id itself, which matches equals comparing only workoutId.
        var result = workoutId
        return result
    }

    override fun toString(): String {
        return "QuavaRenLockBottomSheetFragmentArgs(workotId=$workoutId)"
    }
}
