/*
 * Holds a period's total burned calories and its integer average.
 */
package calorie

data class BurnedCalorieStats(
    val totalBurnedCalorie: Int,
    val average: Int
)
