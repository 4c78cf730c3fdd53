package app.course.model

/** A workout with its level days (level and completion), as the workout DAO loads them. */
data class WorkoutWithLevelDayEntities(
    val workout: WorkoutEntity,
    val levels: List<LevelDayEntities>
)
