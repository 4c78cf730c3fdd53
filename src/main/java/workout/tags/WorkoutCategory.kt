/*
 * Describes each workout category by a string title and drawable icon, either wrapping a model
 * category value or standing for the with-equipment tag. The companion builds the six-entry list
 * once, and a second list drops two of those entries by position.
 */
package workout.tags

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calnotro.ir.R

sealed class WorkoutCategory(val title: Int, val icon: Int) {
  /**
   * Every parameter has a default, so WorkoutTagCategory() alone builds the with-equipment entry
   * used in the list.
   */
  data class WorkoutTagCategory(
          @StringRes val tagTitle: Int = R.string.label_with_equipment,
          @DrawableRes val tagIcon: Int = R.drawable.ic_with_equipment_workouts,
          val tagId: Int = 5
  ) : WorkoutCategory(tagId, tagIcon)

  /**
   * The type is app.model.WorkoutCategory, a different class with the same simple name, hence
   * fully qualified.
   */
  data class WorkoutTypeCategory(
          @StringRes val workoutTypeTitle: Int,
          @DrawableRes val workoutTypeIcon: Int,
          val type: app.model.WorkoutCategory
  ) : WorkoutCategory(workoutTypeTitle, workoutTypeIcon)

  companion object {
    /**
     * Built on first access to value; the list order is the order the indices below depend on.
     */
    val categories: Lazy<List<WorkoutCategory>> = lazy {
      listOf(WorkoutTypeCategory(R.string.label_challenges, R.drawable.ic_challenge_workouts, app.model.WorkoutCategory.CHALLENGE),
              WorkoutTypeCategory(R.string.label_muscles, R.drawable.ic_muscle_workouts, app.model.WorkoutCategory.MUSCLE),
              WorkoutTypeCategory(R.string.label_public, R.drawable.ic_public_workouts, app.model.WorkoutCategory.MOVEMENT),
              WorkoutTagCategory(),
              WorkoutTypeCategory(R.string.label_mini_workout, R.drawable.ic_mini_workouts, app.model.WorkoutCategory.MINI_WORKOUT),
              WorkoutTypeCategory(R.string.label_corrective, R.drawable.ic_corrective_workouts, app.model.WorkoutCategory.CORRECTIVE)
      )
    }

    // all categories except the tag category and the mini workouts
    val filteredCategories: Lazy<List<WorkoutCategory>> = lazy {
      // Filtering by position means inserting or reordering entries above changes what is dropped;
      // here four entries remain.
      categories.value.filterIndexed{index, category -> index != 3 && index != 4 }
    }
  }
}
