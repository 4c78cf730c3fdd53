package workout

import app.model.LevelDetail

/**
 * The workout of the level being played: its category, and whether the level is the last one of its plan
 * (the done screen treats the last level of a specialized plan apart, as the Compose done screen does).
 */
class WorkoutState(level: LevelDetail) {
    val mode: WorkoutMode = level.workoutType
    val isConfigured: Boolean = level.isLastLevel
}
