package workout

/** The older player's name for an exercise's kind (timed or counted). */
typealias ExerciseType = app.model.ExerciseMode
