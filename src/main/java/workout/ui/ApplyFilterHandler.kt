/*
 * Passes each destination it receives to SharedHelpers.navigateSafely, together with the workouts
 * fragment's nav controller.
 */
package workout.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.helpers.SharedHelpers
import com.calnotro.ir.home.workout.WorkoutsFragment

private class ApplyFilterHandler(private val fragment: WorkoutsFragment) :
    (NavDirections) -> Unit {
    override fun invoke(destination: NavDirections) {
        SharedHelpers.navigateSafely(fragment.findNavController(), destination)
    }
}
