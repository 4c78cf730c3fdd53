package workout

import app.model.LevelDetail

/**
 * The workout of the level being played: its category, and whether the level is the last one of its plan
 * (the done screen treats the last level of a specialized plan apart, as the Compose done screen does).
 */
class WorkoutState(level: LevelDetail) {
    val mode: WorkoutMode = level.workoutType
    val isConfigured: Boolean = level.isLastLevel

    /** The same level as the done screen's advice phase: the level (phase) of its workout (advice). */
    val adviceId: Int = level.workoutId
    val phaseId: Int = level.levelId
    val adviceType: WorkoutMode get() = mode
    val isLastPhase: Boolean get() = isConfigured
}
