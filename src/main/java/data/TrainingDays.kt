package data

/** The older wizard's name for the training days a week. */
typealias TrainingDays = app.model.WorkoutFrequency
