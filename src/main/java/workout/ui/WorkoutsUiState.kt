/*
 * Holds everything the workouts screen renders: the title, the workouts, the tags both sorted and
 * grouped by category, the selected ids, the filter and a loading flag.
 */
package workout.ui

import app.model.Tag
import app.model.TagCategory
import app.model.Workout
import app.navigation2.NavDestination

class WorkoutsUiState(
    val title: String,
    val workouts: List<Workout>,
    val sortedTags: List<Tag>,
    val tags: Map<TagCategory, List<Tag>>,
    val selectedTagIds: List<Int>,
    val filter: NavDestination?,
    val isLoading: Boolean
)
