package advice

/** The older done screen's name for the finished workout's category (the type of its advice). */
typealias AdviceType = app.model.WorkoutCategory
