package app.navigation2

import androidx.test.core.app.ApplicationProvider
import app.data.FitnessDataDao
import app.datasource.SpecializedWorkoutRemoteDataSource
import app.di.BaseApplication
import app.flow.PageLoader
import app.flow.ValueLoader
import app.model.Workout
import app.model.WorkoutCategory
import app.repository.LevelRepositoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkoutNavigationHelperTest {

    private val db = ApplicationProvider.getApplicationContext<BaseApplication>().component.database.get()

    @After
    fun close() = db.close()

    // the fetch of a specialized workout is not on this path
    private inline fun <reified T> notUsed(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used") } as T

    private val helper by lazy {
        val repository = LevelRepositoryImpl(notUsed<SpecializedWorkoutRemoteDataSource>(), notUsed<FitnessDataDao>(),
            db.settingsDao(), db.userDao(), db.exerciseDao())
        WorkoutNavigationHelper(ValueLoader(repository, Dispatchers.IO), PageLoader(repository, Dispatchers.IO))
    }

    private fun workout(id: Int) = Workout(id, "w$id", "", 0f, WorkoutCategory.MOVEMENT, "", null, null, null, false)

    private fun destinationOf(workout: Workout) = runBlocking {
        val next = async(start = CoroutineStart.UNDISPATCHED) { helper.navigationEvents.first() }
        helper.navigate(workout)
        next.await()
    }

    @Test
    fun aSingleLevelWorkoutOpensItsLevelsExercisesAndAMultiLevelOneTheLevelSheet() = runBlocking {
        withContext(Dispatchers.IO) {
            val sql = db.openHelper.writableDatabase
            for (id in 1..2) {
                sql.execSQL("INSERT INTO workout VALUES (?, ?, '', ?, 1, 0, 0, '', 0, 0, 1)", arrayOf(id, "w$id", id))
                sql.execSQL("INSERT INTO level VALUES (?, ?)", arrayOf(id, "l$id"))
            }
            // workout 1 has level row 11; workout 2 has rows 22 (second) and 21 (first)
            for ((row, workoutId, levelId, order) in listOf(listOf(11, 1, 1, 1), listOf(22, 2, 2, 2), listOf(21, 2, 1, 1))) {
                sql.execSQL("INSERT INTO workout_level VALUES (?, ?, ?, 0, ?, 10)", arrayOf(row, workoutId, levelId, order))
            }
        }
        assertEquals(NavDestination.ExerciseListDestination(11), destinationOf(workout(1)))
        assertEquals(NavDestination.LevelBottomSheetDestination(2), destinationOf(workout(2)))
    }
}
