package app.home.workout

import app.model.Workout
import com.calnotro.ir.home.main.CategorySection
import q0.i_2

// Recomposes the category section with the captured arguments
internal class LevelListContent(
    private val index: Int,
    private val levels: List<Workout>,
    private val expanded: Boolean,
    private val onClick: (Workout) -> Unit,
    private val changedFlags: Int
) : (i_2, Int) -> Unit {

    override fun invoke(inComposer: i_2, changed: Int) {
        CategorySection(
            category = index,
            levels = levels,
            expanded = expanded,
            onClick = onClick
        )
    }

}
