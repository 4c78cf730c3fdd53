/*
 * Carries the required workoutId navigation argument and rebuilds it from either a Bundle or a
 * SavedStateHandle. Neither factory has a default value: a missing key ends in
 * IllegalArgumentException.
 */
package app.level.challenge

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChallengeLevelDayFragmentArgs(val workoutId: Int) : NavArgs {

    override fun toString(): String = "ComposeChallengeLevelDayFragmentArgs(workoutId=$workoutId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeLevelDayFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its values with this
            // app's classes.
            bundle.classLoader = ChallengeLevelDayFragmentArgs::class.java.classLoader
            // This check is needed because getInt would quietly return 0 for an absent key, and
            // the workout id would then be 0.
            if (!bundle.containsKey("workoutId")) {
                throw IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue")
            }
            return ChallengeLevelDayFragmentArgs(bundle.getInt("workoutId"))
        }

        /**
         * A key stored with a null value is rejected the same way as an absent key, since get
         * returns null for both.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle): ChallengeLevelDayFragmentArgs =
            ChallengeLevelDayFragmentArgs(
                savedStateHandle.get<Int>("workoutId")
                    ?: throw IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue"),
            )
    }
}
