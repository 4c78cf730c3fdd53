package app.workout.mapper

import app.course.model.ExerciseEntity
import app.course.model.FitnessDataEntities
import app.course.model.LevelEntity
import app.course.model.TagEntity
import app.course.model.WorkoutEntity
import app.course.model.WorkoutLevelCrossRef
import app.course.model.WorkoutLevelExerciseCrossRef
import app.course.model.WorkoutTagCrossRef
import app.helpers.fromOrdinalOne
import app.model.ExerciseMode
import util.DateUtils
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
    val deferreds = ArrayList<Deferred<*>>()
    coroutineScope {
        deferreds.add(
            async {
                response.workouts.map {
                    WorkoutEntity(
                        it.id,
                        it.title,
                        it.description.orEmpty(),
                        it.imageUrl,
                        it.duration,
                        DateUtils.convert(it.publishedAt),
                        it.calories,
                        it.difficulty,
                        0,
                        false,
                        it.position
                    )
                }
            }
        )
        deferreds.add(async { response.levels.map { LevelEntity(it.id, it.title) } })
        deferreds.add(async { response.exercises.map { it.toExerciseEntity() } })
        deferreds.add(
            async {
                response.workoutLevels.map {
                    WorkoutLevelCrossRef(
                        it.workoutId,
                        it.levelId,
                        it.title,
                        it.description,
                        it.imageUrl,
                        it.position
                    )
                }
            }
        )
        deferreds.add(
            async {
                response.workoutLevelExercises.map { WorkoutLevelExerciseCrossRef(
                    it.workoutId,
                    it.levelId,
                    it.exerciseId,
                    it.duration,
                    it.position
                ) }
            }
        )
        deferreds.add(async {
            response.tags.map {
                TagEntity(
                    it.id,
                    it.title,
                    it.iconUrl,
                    it.type.fromOrdinalOne(),
                    it.color,
                    it.position
                )
            }
        })
        deferreds.add(
            async { response.workoutTags.map { WorkoutTagCrossRef(it.workoutId, it.tagId) } }
        )
    }

    val results = deferreds.awaitAll()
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
