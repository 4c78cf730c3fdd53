package app.util

/** The clock the repositories read. */
class DateHelper {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
