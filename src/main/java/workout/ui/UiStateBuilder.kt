/*
 * Builds the workouts screen state from the view model and from lists that are already loaded.
 * Only the title and the selected ids are worked out here.
 */
package workout.ui

import app.model.Tag
import app.model.TagCategory
import app.model.WorkoutCategory
import app.navigation2.NavDestination
import com.calnotro.ir.R
import com.calnotro.ir.home.workout.ComposeWorkoutsViewModel
import app.model.Workout

fun buildUiState(
    viewModel: ComposeWorkoutsViewModel,
    workouts: List<Workout>,
    sortedTags: List<Tag>,
    filter: NavDestination?,
    tags: Map<TagCategory, List<Tag>>,
    isLoading: Boolean
): WorkoutsUiState {
    // A non-negative ordinal indexes WorkoutCategory.values() and picks a label string, so 0 picks
    // the first category's label. A negative ordinal, such as -1, falls back to the current tag's
    // title, or to an empty string when there is no current tag.
    val title = viewModel.args.workoutTypeOrdinal.takeIf { it >= 0 }?.let { index ->
        val tagText = when (WorkoutCategory.values()[index]) {
            WorkoutCategory.MOVEMENT -> R.string.label_public
            WorkoutCategory.CHALLENGE -> R.string.label_challenges
            WorkoutCategory.MUSCLE -> R.string.label_muscles
            WorkoutCategory.MINI_WORKOUT -> R.string.label_mini_workout
            WorkoutCategory.CORRECTIVE -> R.string.label_corrective
            else -> 0
        }
        viewModel.context.getString(tagText)
    } ?: viewModel.currentTag?.title.orEmpty()

    val selectedIds = viewModel.buildSelectedTagIds(false)

    // The workouts, tags, filter and loading flag pass through unchanged.
    return WorkoutsUiState(
        title = title,
        workouts = workouts,
        sortedTags = sortedTags,
        tags = tags,
        selectedTagIds = selectedIds,
        filter = filter,
        isLoading = isLoading
    )
}
