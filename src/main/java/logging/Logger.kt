package logging

/** The logger that the older profile view model is handed; it calls none of its members. */
interface Logger
