/*
 * One month's average weight, keyed by month number, as a whole number.
 */
package app.model

data class MonthlyAverageWeightLog(
    val monthNumber: Int,
    val averageWeight: Int
)
