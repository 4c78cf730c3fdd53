/*
 * Packs a default tag id and a string of selected tag ids into an argument bundle, for the
 * navigation action that opens the tags bottom sheet.
 */
package workout.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calnotro.ir.R

data class ActionWorkoutsFragmentToTagsBottomSheetFragment(
    val defaultTagId: Int,
    val selectedTagIds: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_workoutsFragment_to_tagsBottomSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("defaultTagId", defaultTagId)
            putString("selectedTagIds", selectedTagIds)
        }
}
