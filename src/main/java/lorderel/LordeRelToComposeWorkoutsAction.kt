/*
 * Describes a navigation action with a fixed resource destination and an arguments bundle holding
 * the workout type and the tag id. Equality, hashing and text depend only on those two integers.
 */
package lorderel

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calnotro.ir.R

// Navigation action from LordeRelCategoryBottomSheet to ComposeWorkoutsFragment.
internal class LordeRelToComposeWorkoutsAction(
    private val workoutType: Int,
    private val tagId: Int,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_lordeRelCategoryBottomSheet_to_composeWorkoutsFragment

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments, so edits to a returned bundle
            // never affect later reads.
            val result = Bundle()
            result.putInt("workoutType", this.workoutType)
            result.putInt("tagId", this.tagId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LordeRelToComposeWorkoutsAction) return false
        if (workoutType != other.workoutType) return false
        if (tagId != other.tagId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = workoutType
        // Example: workoutType 2 and tagId 5 give 31 * 2 + 5 = 67.
        result = 31 * result + tagId
        return result
    }

    override fun toString(): String {
        return "ActionLordeRelCategoryBottomSheetToComposeWorkoutsFragment(workoutType=$workoutType, tagId=$tagId)"
    }
}
