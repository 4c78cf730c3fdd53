/*
 * Pairs a julianDayNumber with a totalBurnedCalorie; @Keep stops code shrinking from removing it.
 */
package app.course.model

import androidx.annotation.Keep

@Keep
data class BurnedCalorieEntity(
    val julianDayNumber: Long,
    val totalBurnedCalorie: Int
)
