package app.model

/** The first commit's callers name the reminder settings so; they are the settings of `Notifications`. */
typealias Notifications2 = Notifications
