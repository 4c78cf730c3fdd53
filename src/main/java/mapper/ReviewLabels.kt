/*
 * Turns each questionnaire answer into the string resource that labels it in the review. Each
 * answer type has its own when over all its constants, so a new constant has to be given a label
 * here.
 */
package mapper

import app.model.FitnessGoal
import app.model.TrainingLevel
import app.model.WorkoutFrequency
import com.calnotro.ir.R

/** The review's labels of the questionnaire's answers (string resources; 0 while not set). */
fun goalValue(goal: FitnessGoal): Int = when (goal) {
    // 0 is never a valid resource id, so a caller has to test for it before resolving the label.
    FitnessGoal.NOT_SET -> 0
    FitnessGoal.FAT_BURNING -> R.string.label_goal_fat_burning
    FitnessGoal.MUSCLE_BUILDING -> R.string.label_goal_muscle_building
    FitnessGoal.PHYSICAL_FITNESS_AND_MAINTAINING_FITNESS -> R.string.label_goal_fitness
}

fun levelValue(level: TrainingLevel): Int = when (level) {
    TrainingLevel.NOT_SET -> 0
    TrainingLevel.BEGINNER -> R.string.label_level_beginner
    TrainingLevel.INTERMEDIATE -> R.string.label_level_intermediate
    TrainingLevel.ADVANCED -> R.string.label_level_advanced
}

fun placeValue(frequency: WorkoutFrequency): Int = when (frequency) {
    WorkoutFrequency.NOT_SET -> 0
    WorkoutFrequency.TRAINER_RECOMMENDATION -> R.string.label_days_trainer_recommendation
    WorkoutFrequency.TOW_TO_THREE_TIMES -> R.string.label_days_two_to_three
    WorkoutFrequency.THREE_TO_FOUR_TIMES -> R.string.label_days_three_to_four
    WorkoutFrequency.FIVE_TO_SIX_TIMES -> R.string.label_days_five_to_six
}
