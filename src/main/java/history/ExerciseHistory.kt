package history

/** The older player's name for the completed levels (a done level is saved with today's date). */
typealias ExerciseHistory = com.calnotro.ir.feature.exercise.flow.CompletedLevelsRepository
