package workout

/** The older player's name for a workout's category (specialized among them). */
typealias WorkoutMode = app.model.WorkoutCategory
