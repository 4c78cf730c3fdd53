package progress

/** The older player's name for the workout progress (today's workout time, the tokens). */
typealias ProgressRepository = app.remote.WorkoutProgressSource
