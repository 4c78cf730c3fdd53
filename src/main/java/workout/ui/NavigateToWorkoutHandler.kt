/*
 * Converts each deep link it receives to a URI and passes it to SharedHelpers.navigateToUri with
 * the workouts fragment's nav controller.
 */
package workout.ui

import androidx.navigation.fragment.findNavController
import app.helpers.SharedHelpers
import app.deeplink.DeepLink
import com.calnotro.ir.home.workout.WorkoutsFragment

private class NavigateToWorkoutHandler(private val fragment: WorkoutsFragment) :
    (DeepLink) -> Unit {
    override fun invoke(destination: DeepLink) {
        SharedHelpers.navigateToUri(fragment.findNavController(), destination.toUri())
    }
}
