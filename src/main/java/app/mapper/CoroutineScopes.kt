@file:JvmName("CoroutineScopes")

package app.mapper

import app.course.model.LevelDayEntities
import app.model.LevelDay
import app.model.LevelStatus

/**
 * The days of a week strip, by their workout-level ids (what a day opens): a completed day is done, an open rest day is rest, the first other open
 * day is the active one and the days after it are locked.
 */
fun List<LevelDayEntities>.toMelveVik(): List<LevelDay> {
    val active = indexOfFirst { it.completedLevelEntity == null && !it.workoutLevelWithLevel.workoutLevel.isRestDay }
    return mapIndexed { i, day ->
        val level = day.workoutLevelWithLevel.level
        val status = when {
            day.completedLevelEntity != null -> LevelStatus.DONE
            day.workoutLevelWithLevel.workoutLevel.isRestDay -> LevelStatus.REST
            i == active -> LevelStatus.ACTIVE
            else -> LevelStatus.LOCK
        }
        LevelDay(day.workoutLevelWithLevel.workoutLevel.id, level.title, status)
    }
}
