/*
 * Builds workout and level data by combining a remote source with several local DAOs. Fetching a
 * specialized workout maps the remote detail to fitness data and stores it locally. Listing levels
 * and building a level detail read only from the local stores, so they see a workout's data only
 * after it has been saved.
 */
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
    val levelStore: WorkoutLevelDao,
    private val workoutLookup: WorkoutExerciseDao2,
    private val progressStore: ExerciseDao,
) : LevelRepository {

    override suspend fun fetchSpecializedWorkoutData(workoutId: Int) {
        val data = specializedWorkoutRemoteDataSource.getSpecializedWorkoutDetail(workoutId)
        val fitnessData = data.toFitnessData()
        workoutSaver.insertFitnessData(fitnessData)
    }

    override suspend fun loadWorkoutList(workoutId: Int): List<LevelType> {
        return levelStore.getLevelsOfWorkout(workoutId).map {
            LevelType(
                title = it.title,
                id = it.id,
                exerciseCount = it.exerciseCount,
                calorie = it.calorie
            )
        }
    }

    /**
     * Assembles a LevelDetail from the level view, its parent workout and the exercise totals. The
     * levelId argument is the workout-level id, while the detail's levelId comes from the joined
     * level row.
     */
    override suspend fun getLevelWithWorkout(levelId: Int): LevelDetail {
        val levelView = levelStore.getWorkoutLevelById(levelId)
        val workoutId = levelView.workoutLevel.workoutId
        val lastLevelId = levelStore.getLastLevelId(workoutId)
        // Throws a NullPointerException if no workout row exists for the id.
        val workoutView = workoutLookup.getWorkoutById(workoutId)!!
        val workout = workoutView.workout
        // A null result from hasSingleLevel counts as false.
        val isSingleLevel = levelStore.hasSingleLevel(workout.id) == true

        val courseDuration = progressStore.getExerciseDurationById(levelId)
        val totalExercises = progressStore.countExercisesInLevel(levelId)

        // workout.type is one-based: type 1 picks the first WorkoutCategory, and a type outside 1
        // to the enum size throws an index exception. isLastLevel holds only when levelId equals
        // the workout's last level id.
        val pendingLevelDetail = LevelDetail(
            workoutLevelId = levelId,
            workoutId = workout.id,
            levelId = levelView.level.id,
            workoutType = WorkoutCategory.values()[workout.type - 1],
            workoutTitle = workout.title,
            levelTitle = levelView.level.title,
            calorie = levelView.workoutLevel.calorie,
            isLastLevel = lastLevelId == levelId,
            isSingleLevel = isSingleLevel,
            totalTime = courseDuration,
            exerciseCount = totalExercises,
        )

        return pendingLevelDetail
    }
}
