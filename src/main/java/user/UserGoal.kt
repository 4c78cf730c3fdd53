package user

/** The older wizard's name for the training target. */
typealias UserGoal = app.model.FitnessGoal
