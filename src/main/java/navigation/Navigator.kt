package navigation

/** The navigator that the older profile screen holds; it calls none of its members. */
interface Navigator
