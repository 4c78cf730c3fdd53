/*
 * Turns each emitted list of workouts with their level days into SpecializedWorkout summaries, and
 * re-emits the whole mapped list every time the source emits. For each workout it picks the active
 * level and shows the seven-day week that holds it. It also derives progress, the week number and
 * whether that week is the last.
 */
package app.repository

import app.course.model.WorkoutWithLevelDayEntities
import app.mapper.toMelveVik
import app.model.LevelDay
import app.model.LevelStatus
import app.model.SpecializedWorkout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecializedWorkoutsFlow(private val source: Flow<List<WorkoutWithLevelDayEntities>>) :
    Flow<List<SpecializedWorkout>> {
    override suspend fun collect(collector: FlowCollector<List<SpecializedWorkout>>) {
        source.collect(object : FlowCollector<List<WorkoutWithLevelDayEntities>> {
            override suspend fun emit(value: List<WorkoutWithLevelDayEntities>) {
                val result = value.map {
                    val entities = it.workout
                    val levels = it.levels


                    // first level that is neither completed nor free
                    val activeLevel = levels.indexOfFirst { ll ->
                        ll.completedLevelEntity == null && !ll.workoutLevelWithLevel.workoutLevel.isRestDay
                    }

                    // no match falls back to the first level
                    val actualActive = if (activeLevel <= 0) 0 else activeLevel

                    // One-based position of the active level; for example, index 9 gives 10.
                    val totalCompleted = actualActive + 1

                    val melveVik = if (levels.isEmpty()) {
                        // placeholder week while the course has no levels
                        (0 until 7).mapIndexed { i, it ->
                            LevelDay(
                                i,
                                (it + 1).toString(),
                                status = if (i == 0) LevelStatus.ACTIVE else LevelStatus.LOCK
                            )
                        }
                    } else {
                        // Rounds down to the first index of the week: index 9 gives 7, so levels 7
                        // to 13 are shown, cut short at levels.size for a final partial week.
                        val current = actualActive / 7 * 7
                        val realCurrent = minOf(current + 7, levels.size)
                        levels.subList(current, realCurrent).toMelveVik()
                    }

                    // Levels before the active one count as done: index 9 in a course of 30 levels
                    // gives 9 / 30 * 100 = 30.
                    val progress = if (entities.isDone) 100
                    else ((totalCompleted - 1.0) / entities.levelCount * 100).toInt()

                    // Integer division, so position 10 gives week 1, while positions 1 to 6 give
                    // week 0.
                    val currentWeekNum = totalCompleted / 7

                    // True when the displayed week ends with the course's final level; always
                    // false for the placeholder week.
                    val isLastWeek =
                        levels.isNotEmpty() && melveVik.last().id == levels.last().workoutLevelWithLevel.workoutLevel.id

                    SpecializedWorkout(
                        id = entities.id,
                        title = entities.title,
                        description = entities.description,
                        imageUrl = entities.imageUrl,
                        levelCount = entities.levelCount,
                        isDone = entities.isDone,
                        progress = progress,
                        currentWeekNumber = currentWeekNum,
                        isLastWeek = isLastWeek,
                        melveVik = melveVik,
                        createdAt = entities.createdAt,
                    )
                }

                collector.emit(result)
            }
        })
    }
}
