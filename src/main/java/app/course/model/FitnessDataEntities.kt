/*
 * Bundles the workout, level, exercise and tag rows with the cross-reference rows linking them, so
 * they travel together as one value.
 */
package app.course.model

data class FitnessDataEntities(
    val workoutEntities: List<WorkoutEntity>,
    val levelEntities: List<LevelEntity>,
    val exercisesEntities: List<ExerciseEntity>,
    val workoutLevel: List<WorkoutLevelCrossRef>,
    val workoutLevelExercise: List<WorkoutLevelExerciseCrossRef>,
    val tagEntities: List<TagEntity>,
    val workoutTag: List<WorkoutTagCrossRef>
)
