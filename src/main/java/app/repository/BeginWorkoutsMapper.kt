/*
 * Converts stored workout rows into TaldeVex items, where a workout is unlocked only when the one
 * before it is fully completed.
 */
package app.repository

import app.course.model.WorkoutWithProgressEntity
import app.model.TaldeVex

object BeginWorkoutsMapper {

    /** Maps stored workout rows to begin-workout UI items with lock/completion state. */
    fun mapItems(
        items: List<WorkoutWithProgressEntity>,
        isPremium: Boolean,
    ): List<TaldeVex> {
        var previousProgress = 0f
        return items.mapIndexed { index, item ->
            val isActive = index == 0 || previousProgress == 1f
            previousProgress = item.progress
            // A premium user sees every item as free.
            TaldeVex(
                id = item.id,
                title = item.title,
                order = item.order,
                imageUrl = item.imageUrl,
                isActive = isActive,
                isFree = item.isFree || isPremium,
                progress = item.progress,
            )
        }
    }
}
