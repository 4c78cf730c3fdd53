/*
 * Pairs a persianMonthNumber with a totalBurnedCalorie; @Keep stops code shrinking from removing
 * it.
 */
package app.course.model

import androidx.annotation.Keep

@Keep
data class MonthlyAverageBurnedEntity(
    val persianMonthNumber: Int,
    val totalBurnedCalorie: Int
)
