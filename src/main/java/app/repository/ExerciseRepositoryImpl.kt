/*
 * Builds Exercise models from rows read through ExerciseDao, either for one workout level or for a
 * name search. Both paths parse the entity's text fields the same way: instruction and
 * common-mistake text is split into non-blank lines, and muscle text is split on the Arabic comma
 * or the ASCII comma, trimmed, and flagged as primary or secondary. A null text field becomes an
 * empty list.
 */
package app.repository

import app.data.ExerciseDao
import app.remote.ExerciseRepository
import com.calnotro.ir.model.Exercise
import com.calnotro.ir.model.Muscle

class ExerciseRepositoryImpl(
    private val dataSource : ExerciseDao
):ExerciseRepository {
    /**
     * Each row pairs the exercise entity with its level link, and timeOrCount and restTime come
     * from that link. For example, "Chest، Triceps" in primaryMuscles gives Muscle("Chest", true)
     * and Muscle("Triceps", true).
     */
    override suspend fun getExercises(id: Int): List<Exercise> {
       return dataSource.getExercisesForLevel(id).map { exerciseRow ->
           Exercise(
               id = exerciseRow.exerciseEntity.id,
               title = exerciseRow.exerciseEntity.title,
               imageUrl = exerciseRow.exerciseEntity.imageUrl,
               animationUrl = exerciseRow.exerciseEntity.animationUrl,
               type = exerciseRow.exerciseEntity.type,
               isBothSided = exerciseRow.exerciseEntity.isBothSided,
               timeOrCount = exerciseRow.workoutLevelExercise.exerciseTimeOrCount,
               restTime = exerciseRow.workoutLevelExercise.restTime,
               description = exerciseRow.exerciseEntity.description,
               instruction = exerciseRow.exerciseEntity.instruction?.split("\n")?.filter { it.isNotBlank() } ?: emptyList(),
               commonMistake = exerciseRow.exerciseEntity.commonMistake?.split("\n")?.filter { it.isNotBlank() } ?: emptyList(),
               primaryMuscles = exerciseRow.exerciseEntity.primaryMuscles?.split("،", ",")
                   ?.map { Muscle(it.trim(), true) } ?: emptyList(),
               secondaryMuscles = exerciseRow.exerciseEntity.secondaryMuscles?.split("،", ",")
                   ?.map { Muscle(it.trim(), false) } ?: emptyList()
           )
       }
    }

    /**
     * Search results carry no level link, so timeOrCount and restTime are set to 0. Callers that
     * need per-level values must use getExercises instead.
     */
    override suspend fun getExercisesByName(name: String): List<Exercise> {
        return dataSource.searchExercises(name).map { exerciseEntity ->
            Exercise(
                id = exerciseEntity.id,
                title = exerciseEntity.title,
                imageUrl = exerciseEntity.imageUrl,
                animationUrl = exerciseEntity.animationUrl,
                type = exerciseEntity.type,
                isBothSided = exerciseEntity.isBothSided,
                timeOrCount = 0,
                restTime = 0,
                description = exerciseEntity.description,
                instruction = exerciseEntity.instruction?.split("\n")?.filter { it.isNotBlank() } ?: emptyList(),
                commonMistake = exerciseEntity.commonMistake?.split("\n")?.filter { it.isNotBlank() } ?: emptyList(),
                primaryMuscles = exerciseEntity.primaryMuscles?.split("،", ",")
                    ?.map { Muscle(it.trim(), true) } ?: emptyList(),
                secondaryMuscles = exerciseEntity.secondaryMuscles?.split("،", ",")
                    ?.map { Muscle(it.trim(), false) } ?: emptyList()
            )
        }
    }
}
