package app.repository

import app.data.ExerciseDao
import app.remote.ExerciseRepository
import com.calnotro.ir.model.Exercise
import com.calnotro.ir.model.Muscle

class ExerciseRepositoryImpl(
    private val dataSource : ExerciseDao
):ExerciseRepository {
    override suspend fun getExercises(id: Int): List<Exercise> {
       return dataSource.getExercisesForLevel(id).map { exerciseRow ->
           Exercise(
               id = exerciseRow.exerciseEntity.id,
               title = exerciseRow.exerciseEntity.title,
               image = exerciseRow.exerciseEntity.imageUrl,
               animation = exerciseRow.exerciseEntity.animationUrl,
               type = exerciseRow.exerciseEntity.type,
               isBothSides = exerciseRow.exerciseEntity.isBothSided,
               timePerRepsNumber = exerciseRow.workoutLevelExercise.exerciseTimeOrCount,
               restTime = exerciseRow.workoutLevelExercise.restTime,
               description = exerciseRow.exerciseEntity.description,
               instructions = exerciseRow.exerciseEntity.instruction?.split("\n")?.filter { it.isNotBlank() } ?: emptyList(),
               commonMistakes = exerciseRow.exerciseEntity.commonMistake?.split("\n")?.filter { it.isNotBlank() } ?: emptyList(),
               primaryMuscles = exerciseRow.exerciseEntity.primaryMuscles?.split("،", ",")
                   ?.map { Muscle(it.trim(), true) } ?: emptyList(),
               secondaryMuscles = exerciseRow.exerciseEntity.secondaryMuscles?.split("،", ",")
                   ?.map { Muscle(it.trim(), false) } ?: emptyList()
           )
       }
    }

    override suspend fun getExercisesByName(name: String): List<Exercise> {
        return dataSource.searchExercises(name).map { exerciseEntity ->
            Exercise(
                id = exerciseEntity.id,
                title = exerciseEntity.title,
                image = exerciseEntity.imageUrl,
                animation = exerciseEntity.animationUrl,
                type = exerciseEntity.type,
                isBothSides = exerciseEntity.isBothSided,
                timePerRepsNumber = 0,
                restTime = 0,
                description = exerciseEntity.description,
                instructions = exerciseEntity.instruction?.split("\n")?.filter { it.isNotBlank() } ?: emptyList(),
                commonMistakes = exerciseEntity.commonMistake?.split("\n")?.filter { it.isNotBlank() } ?: emptyList(),
                primaryMuscles = exerciseEntity.primaryMuscles?.split("،", ",")
                    ?.map { Muscle(it.trim(), true) } ?: emptyList(),
                secondaryMuscles = exerciseEntity.secondaryMuscles?.split("،", ",")
                    ?.map { Muscle(it.trim(), false) } ?: emptyList()
            )
        }
    }
}
