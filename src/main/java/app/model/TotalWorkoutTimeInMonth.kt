/*
 * A month's total workout time, keyed by its Persian month number.
 */
package app.model

data class TotalWorkoutTimeInMonth(
    val persianMonthNumber: Int,
    val totalWorkoutTime: Int,
)
