package exercisedata

/** The older player's name for the exercises in the database (a level's exercises). */
typealias ExerciseRepository = app.remote.ExerciseRepository
