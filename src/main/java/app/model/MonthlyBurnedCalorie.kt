/*
 * Total calories burned in one month, keyed by its month number.
 */
package app.model

data class MonthlyBurnedCalorie(
    val monthNumber: Int,
    val totalBurnedCalorie: Int
)
