/*
 * Carries the alert sheet's message through navigation and reads it back from the destination's
 * argument bundle.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** The specialized days' alert sheet's argument: the message it asks about. */
data class SpecializedLevelDayArgs(val message: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecializedLevelDayArgs {
            // Sets the class loader the bundle unparcels with before any value is read.
            bundle.classLoader = SpecializedLevelDayArgs::class.java.classLoader
            // A missing or null "message" fails at once with IllegalArgumentException.
            val message = bundle.getString("message")
                ?: throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            return SpecializedLevelDayArgs(message)
        }
    }
}
