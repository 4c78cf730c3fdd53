/*
 * Turns specialized-workout and subscription network responses into local database entities.
 * toFitnessData maps four parts of a detail response on parallel coroutines, waits for them all,
 * then casts each result back by its position into one FitnessDataEntities, leaving the workout
 * and tag lists empty. toWorkoutEntity builds a single workout row with a fixed type, zero order,
 * the free flag set and the current time as its creation stamp.
 */
package app.workout.mapper

import app.course.model.ExerciseEntity
import app.course.model.FitnessDataEntities
import app.course.model.LevelEntity
import app.course.model.WorkoutEntity
import app.course.model.WorkoutLevelCrossRef
import app.course.model.WorkoutLevelExerciseCrossRef
import app.model.WorkoutCategory
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import network.model.specialized.SpecializedWorkoutDetailResponse
import network.model.specialized.SpecializedWorkoutResponse

suspend fun SpecializedWorkoutDetailResponse.toFitnessData(): FitnessDataEntities = coroutineScope {
    // The list is typed Deferred<Any>, so each element's type is lost; the order of these four
    // async blocks must match the indices 0 to 3 read below. Inside coroutineScope, a failure in
    // one block cancels the others and is rethrown from toFitnessData.
    val jobs: List<Deferred<Any>> = listOf(
        async { levels.map { LevelEntity(it.id, it.title) } },
        async { exercises.map { it.toExerciseEntity() } },
        async {
            workoutLevelRelations.map {
                // Arguments are positional, so they must follow the constructor's parameter order.
                WorkoutLevelCrossRef(it.id, it.workoutId, it.levelId, it.restDay, it.order, it.calorie)
            }
        },
        async {
            workoutLevelExerciseRelations.map {
                WorkoutLevelExerciseCrossRef(it.workoutLevelId, it.exerciseId, it.order, it.exerciseTime, it.restTime)
            }
        }
    )
    // awaitAll returns results in the list's order, not in the order the blocks finish.
    val results = jobs.awaitAll().toTypedArray()

    // The casts are unchecked; a reordered job list would only fail later, when elements are read.
    FitnessDataEntities(
        workoutEntities = emptyList(),
        levelEntities = results[0] as List<LevelEntity>,
        exercisesEntities = results[1] as List<ExerciseEntity>,
        workoutLevel = results[2] as List<WorkoutLevelCrossRef>,
        workoutLevelExercise = results[3] as List<WorkoutLevelExerciseCrossRef>,
        tagEntities = emptyList(),
        workoutTag = emptyList()
    )
}

fun SpecializedWorkoutResponse.toWorkoutEntity(): WorkoutEntity {
    val specializedIds = WorkoutCategory.specializedIds
    // createdAt is the clock at mapping time, so mapping the same response twice gives different
    // stamps.
    return WorkoutEntity(
        id = id,
        title = title,
        description = description ?: "",
        order = 0f,
        type = 5,
        createdAt = System.currentTimeMillis(),
        isCoachSuggestion = false,
        imageUrl = image,
        levelCount = levelCount,
        isDone = isDone,
        isFree = true
    )
}

/** A subscription the server lists, stored as active from [activeAt]. */
fun app.network.subscription.SubscriptionResponse.toExerciseEntity(activeAt: Long) = app.course.model.SubscriptionEntity(
    id, paymentId, title, description ?: "", imageUrl, app.util.DateUtils.parseDateTime(createdAt), activeAt, duration, false,
    allowedSpecializedWorkoutCount,
)
