package user

/** The older wizard steps' name for their user. */
typealias UserData = data.UserData
