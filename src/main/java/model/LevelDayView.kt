package model

/** The older screens' name for a day of a level's grid. */
typealias LevelDayView = app.model.level.LevelDayView
