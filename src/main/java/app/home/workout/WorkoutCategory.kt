package app.home.workout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calnotro.ir.R

/**
 * A row of the categories sheet: its label and icon, and the workouts it opens, those of a workout type
 * ([category]) or of a tag ([limit], the "with equipment" tag).
 */
enum class WorkoutCategory(
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int,
    val category: app.model.WorkoutCategory?,
    val limit: Int?,
) {
    CHALLENGES(R.string.label_challenges, R.drawable.ic_challenge_workouts, app.model.WorkoutCategory.CHALLENGE, null),
    MUSCLES(R.string.label_muscles, R.drawable.ic_muscle_workouts, app.model.WorkoutCategory.MUSCLE, null),
    PUBLIC(R.string.label_public, R.drawable.ic_public_workouts, app.model.WorkoutCategory.MOVEMENT, null),
    WITH_EQUIPMENT(R.string.label_with_equipment, R.drawable.ic_with_equipment_workouts, null, 5),
    MINI_WORKOUT(R.string.label_mini_workout, R.drawable.ic_mini_workouts, app.model.WorkoutCategory.MINI_WORKOUT, null),
    CORRECTIVE(R.string.label_corrective, R.drawable.ic_corrective_workouts, app.model.WorkoutCategory.CORRECTIVE, null),
}
