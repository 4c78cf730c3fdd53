/*
 * Applies the tag ids returned from the tags sheet to the workouts view model, then refreshes the
 * tags and the workouts.
 */
package workout.ui

import androidx.navigation.fragment.findNavController
import com.calnotro.ir.home.workout.WorkoutsFragment
import kotlinx.serialization.decodeFromString

private class SelectedTagsHandler(private val fragment: WorkoutsFragment) : (String?) -> Unit {
    override fun invoke(selectedTagIds: String?) {
        selectedTagIds?.let {
            with(fragment.viewModel) {
                val tags = json.decodeFromString<List<Int>>(it)
                selectedTags.clear()
                // Each id becomes both key and value, so [3, 7] becomes {3=3, 7=7}.
                selectedTags.putAll(tags.associateWith { id -> id })
                hasSelectedTags.value = tags.isNotEmpty()
                updateTags()
                updateWorkouts()
            }
        }
        // The key is removed whether or not a value arrived, so the same result is not read again.
        fragment.findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.remove<String>("selectedTagIds")
    }
}
