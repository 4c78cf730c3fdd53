package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.calnotro.ir.R

/** The screens the older home opens. */
sealed class Destination {
    /** The notification-permission sheet, with the motivation (the launch count) it is shown for. */
    data class RequestNotification(val motivationId: Int) : Destination()
    object SearchExercises : Destination()
}

/** The directions to a [Destination] in the app's graph. */
class NavigationRequest private constructor(override val actionId: Int, override val arguments: Bundle) : NavDirections {
    companion object {
        fun from(destination: Destination): NavigationRequest = when (destination) {
            is Destination.RequestNotification -> NavigationRequest(R.id.quanoTixBottomSheet, bundleOf("motivationId" to destination.motivationId))
            Destination.SearchExercises -> NavigationRequest(R.id.searchExercisesFragment, Bundle())
        }
    }
}
