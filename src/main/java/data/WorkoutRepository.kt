package data

/** The older home's workout repository: the workout data bundle, fetched anew on refresh. */
typealias WorkoutRepository = app.remote.Refreshable
