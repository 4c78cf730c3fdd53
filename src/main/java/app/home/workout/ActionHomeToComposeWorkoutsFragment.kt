/*
 * Navigation direction from the home screen to the compose workouts screen that carries a workout
 * type and a tag id. The navigation controller uses actionId to choose the route and reads the two
 * values from arguments.
 */
package app.home.workout

import androidx.navigation.NavDirections
import android.os.Bundle
import com.calnotro.ir.R

internal class ActionHomeToComposeWorkoutsFragment(
    val workoutType: Int,
    val tagId: Int,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_homeFragment_to_composeWorkoutsFragment

    /**
     * A new Bundle is built on every read. The keys "workoutType" and "tagId" are the names the
     * destination must read the values under.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("workoutType", workoutType)
            result.putInt("tagId", tagId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionHomeToComposeWorkoutsFragment

        if (workoutType != other.workoutType) return false
        if (tagId != other.tagId) return false

        return true
    }

    /**
     * Combines the two values as 31 × workoutType + tagId. For example, workoutType 2 and tagId 5
     * give 67, which matches equals comparing both fields.
     */
    override fun hashCode(): Int {
        var result = workoutType
        result = 31 * result + tagId
        return result
    }

    override fun toString(): String = buildString {
        append("ActionHomeFragmentToComposeWorkoutsFragment(")
        append("workoutType=")
        append(workoutType)
        append(", tagId=")
        append(tagId)
        append(")")
    }
}
