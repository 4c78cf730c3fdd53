/*
 * Holds one whole-number averageWeight for a persianMonthNumber.
 */
package app.course.model

data class AverageMonthlyWeightEntity(
    val persianMonthNumber: Int, val averageWeight: Int
)
