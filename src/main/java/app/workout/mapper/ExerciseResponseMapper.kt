package app.workout.mapper

import app.course.model.ExerciseEntity
import app.model.ExerciseMode
import fitness.model.ExerciseResponse

// FitnessMapperKt's toExerciseEntity, which SpecializedWorkoutMapper calls; that file waits in src/pending/java
// (its toFitnessDataEntities does not compile yet). When it comes in, drop this file.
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
