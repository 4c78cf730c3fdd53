package app.home.workout

import app.model.TrainingLevel
import workout.tags.WorkoutCategory

/** A home category tap: a tag category opens the workouts of its tag, a type category those of its type. */
class LevelSelectionMapper(
    private val onItemClick: (tag: Int, trainingLevel: TrainingLevel) -> Unit,
    private val onFilterChange: (app.model.WorkoutCategory) -> Unit,
) : (WorkoutCategory) -> Unit {
    override fun invoke(category: WorkoutCategory) {
        when (category) {
            is WorkoutCategory.WorkoutTagCategory -> onItemClick(category.tagId, TrainingLevel.NOT_SET)
            is WorkoutCategory.WorkoutTypeCategory -> onFilterChange(category.type)
        }
    }
}
