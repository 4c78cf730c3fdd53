package data

/** The older wizard's name for the gender. */
typealias Gender = app.model.Gender
