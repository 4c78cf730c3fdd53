/*
 * Turns one fitness response into the typed entity lists that make up FitnessDataEntities,
 * including the cross-reference lists that link workouts to levels, exercises and tags. Each
 * response list is mapped independently inside a coroutine scope, and the results are collected
 * into one shared list of deferred values. The entity builder then reads that list by position, so
 * the order of the add calls and the order of the casts must stay matched.
 */
package app.workout.mapper

import app.course.model.ExerciseEntity
import app.course.model.FitnessDataEntities
import app.course.model.LevelEntity
import app.course.model.TagEntity
import app.course.model.WorkoutEntity
import app.course.model.WorkoutLevelCrossRef
import app.course.model.WorkoutLevelExerciseCrossRef
import app.course.model.WorkoutTagCrossRef
import app.converter.TagCategoryConverter.Companion.fromOrdinalOne
import app.model.ExerciseMode
import app.util.DateUtils
import fitness.model.ExerciseResponse
import fitness.model.FitnessDataResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Maps every part of the response in its own coroutine, then awaits all of them and
 * builds the entities from the results in the order they were started.
 */
@Suppress("UNCHECKED_CAST")
suspend fun toFitnessDataEntities(response: FitnessDataResponse): FitnessDataEntities {
    // Each slot's index is its meaning: slot 0 holds workouts and slot 6 holds workout-tag links,
    // and the casts below read them back by these indices.
    val deferreds = ArrayList<Deferred<*>>()
    // The scope returns only after every child has finished, so awaitAll below does not wait
    // again. If one mapping throws, the scope cancels the other mappings and rethrows that
    // exception.
    coroutineScope {
        deferreds.add(
            async {
                response.workouts.map {
                    // The ninth and tenth arguments are fixed at 0 and false and are not taken
                    // from the response.
                    WorkoutEntity(
                        it.id,
                        it.title,
                        it.description.orEmpty(),
                        it.order,
                        it.type,
                        DateUtils.parseDateTime(it.createdAt),
                        it.isCoachSuggestion,
                        it.imageUrl,
                        0,
                        false,
                        it.isFree
                    )
                }
            }
        )
        deferreds.add(async { response.levels.map { LevelEntity(it.id, it.title) } })
        // An exercise whose type matches no mode fails the whole call, because the exception
        // leaves the scope.
        deferreds.add(async { response.exercises.map { it.toExerciseEntity() } })
        deferreds.add(
            async {
                response.workoutLevelRelations.map {
                    WorkoutLevelCrossRef(
                        it.id,
                        it.workoutId,
                        it.levelId,
                        it.restDay,
                        it.order,
                        it.calorie
                    )
                }
            }
        )
        deferreds.add(
            async {
                response.workoutLevelExerciseRelations.map { WorkoutLevelExerciseCrossRef(
                    it.workoutLevelId,
                    it.exerciseId,
                    it.order,
                    it.exerciseTime,
                    it.restTime
                ) }
            }
        )
        deferreds.add(async {
            response.tags.map {
                TagEntity(
                    it.id,
                    it.title,
                    it.order,
                    fromOrdinalOne(it.category),
                    it.primaryIcon,
                    it.secondaryIcon
                )
            }
        })
        deferreds.add(
            async { response.workoutTags.map { WorkoutTagCrossRef(tagId = it.tagId, workoutId = it.workoutId) } }
        )
    }

    val results = deferreds.awaitAll()
    // The casts are unchecked because of erasure, so if the add order is changed, a wrong cast
    // fails only later, when an element is used as the wrong type.
    return FitnessDataEntities(
        results[0] as List<WorkoutEntity>,
        results[1] as List<LevelEntity>,
        results[2] as List<ExerciseEntity>,
        results[3] as List<WorkoutLevelCrossRef>,
        results[4] as List<WorkoutLevelExerciseCrossRef>,
        results[5] as List<TagEntity>,
        results[6] as List<WorkoutTagCrossRef>
    )
}

/**
 * Blank or whitespace-only optional texts are stored as null, while a blank description is kept as
 * it is.
 */
fun ExerciseResponse.toExerciseEntity(): ExerciseEntity {
    // Throws when no exercise mode has a label equal to the response's type.
    return ExerciseEntity(
        id,
        ExerciseMode.values().first {
            it.label == type
        },
        imageUrl,
        animationUrl,
        isBothSided,
        title,
        description,
        instruction?.takeUnless { it.isBlank() },
        commonMistake?.takeUnless { it.isBlank() },
        primaryMuscles?.takeUnless { it.isBlank() },
        secondaryMuscles?.takeUnless { it.isBlank() },
    )
}
