package app.model

/** The state of one day of a plan's week strip. */
enum class LevelStatus { ACTIVE, LOCK, REST, DONE }
