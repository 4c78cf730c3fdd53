/*
 * Holds a level list and its display options so that invoking it renders one CategorySection;
 * index becomes the title resource id, expanded controls duration display, and item clicks go to
 * onClick.
 */
package app.home.workout

import app.model.Workout
import com.calnotro.ir.home.main.CategorySection
import androidx.compose.runtime.Composable

// Recomposes the category section with the captured arguments
internal class LevelListContent(
    private val index: Int,
    private val levels: List<Workout>,
    private val expanded: Boolean,
    private val onClick: (Workout) -> Unit,
    private val changedFlags: Int
) {

    @Composable operator fun invoke() {
        CategorySection(
            titleResId = index,
            workouts = levels,
            showDuration = expanded,
            onItemClick = onClick
        )
    }

}
