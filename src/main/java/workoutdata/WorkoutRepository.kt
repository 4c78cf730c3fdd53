package workoutdata

/** The older player's name for the levels' repository (a level with its workout). */
typealias WorkoutRepository = app.repository.LevelRepository
