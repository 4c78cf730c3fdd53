package app.analytics

/** Asks the user for the app's rating. */
interface Tracker {
    fun requestRate()
}
