/*
 * Turns a navigation event into argument-free directions holding only its action id.
 */
package eg

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

object NavigationEvents {
    fun toDirections(event: NavigationEvent): NavDirections = ActionOnlyNavDirections(event.actionId)
}
