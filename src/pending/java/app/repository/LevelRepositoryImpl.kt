package app.repository

import app.data.ExerciseDao
import app.data.FitnessDataDao
import app.data.WorkoutExerciseDao2
import app.data.WorkoutLevelDao
import app.datasource.SpecializedWorkoutRemoteDataSource
import app.model.LevelDetail
import app.model.LevelType
import app.model.WorkoutCategory
import app.workout.mapper.toFitnessData

class LevelRepositoryImpl(
    private val specializedWorkoutRemoteDataSource: SpecializedWorkoutRemoteDataSource,
    private val workoutSaver: FitnessDataDao,
    private val levelStore: WorkoutLevelDao,
    private val workoutLookup: WorkoutExerciseDao2,
    private val progressStore: ExerciseDao,
) : LevelRepository {

    override suspend fun fetchSpecializedWorkoutData(workoutId: Int) {
        val data = specializedWorkoutRemoteDataSource.fetchSpecializedWorkout(workoutId)
        val fitnessData = data.toFitnessData()
        workoutSaver.insertFitnessDataRows(fitnessData)
    }

    override suspend fun loadWorkoutList(workoutId: Int): List<LevelType> {
        return levelStore.getLevelTypes(workoutId).map {
            LevelType(
                title = it.title,
                levelId = it.id,
                exerciseNum = it.exerciseCount,
                totalExerciseCalorie = it.calorie
            )
        }
    }

    override suspend fun getLevelWithWorkout(levelId: Int): LevelDetail {
        val levelView = levelStore.getWorkoutLevelWithLevel(levelId)
        val workoutId = levelView.workoutLevel.workoutId
        val lastLevelId = levelStore.isLastWorkoutLevel(workoutId)
        val workoutView = workoutLookup.getWorkoutWithTags(workoutId)
        val workout = workoutView.workout
        val isSingleLevel = levelStore.isSingleLevelWorkout(workout.id)

        val courseDuration = progressStore.getExerciseDurationById(levelId)
        val totalExercises = progressStore.countExercisesInLevel(levelId)

        val pendingLevelDetail = LevelDetail(
            id = levelId,
            workoutId = workout.id,
            levelId = levelView.level.id,
            type = WorkoutCategory.values()[workout.type - 1],
            workoutName = workout.title,
            levelName = levelView.level.title,
            levelCalories = levelView.workoutLevel.calorie,
            isLastLevelInWorkout = lastLevelId == levelId,
            isSingleLevel = isSingleLevel,
            durationSec = courseDuration,
            exerciseNum = totalExercises,
        )

        return pendingLevelDetail
    }
}
