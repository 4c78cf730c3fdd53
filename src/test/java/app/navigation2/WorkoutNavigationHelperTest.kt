/*
 * Checks that navigating from a workout chooses the destination by how many levels the workout
 * has. One level opens that level's exercise list by its row id. More than one level opens the
 * level sheet by the workout id. The data is written to the app's Room database, and both loaders
 * read it back through the level repository.
 */
package app.navigation2

import androidx.test.core.app.ApplicationProvider
import app.course.model.FitnessDataEntities
import app.course.model.LevelEntity
import app.course.model.WorkoutEntity
import app.course.model.WorkoutLevelCrossRef
import app.di.AppComponent
import app.di.BaseApplication
import app.flow.PageLoader
import app.flow.ValueLoader
import app.model.Workout
import app.model.WorkoutCategory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkoutNavigationHelperTest {

    private val component = ApplicationProvider.getApplicationContext<BaseApplication>().component
    private val db = component.database.get()

    @After
    fun close() = db.close()

    /**
     * Lazy, so the loaders are built from the component when a test first uses the helper.
     */
    private val helper by lazy {
        WorkoutNavigationHelper(
            ValueLoader(AppComponent.createLevelRepository(component), Dispatchers.IO),
            PageLoader(AppComponent.createLevelRepository(component), Dispatchers.IO),
        )
    }

    private fun workout(id: Int) = Workout(id, "w$id", "", 0f, WorkoutCategory.MOVEMENT, "", null, null, null, false)

    private fun destinationOf(workout: Workout) = runBlocking {
        // The collector subscribes undispatched, before navigate runs, so an event emitted at once
        // is not missed. The collector then returns that first event.
        val next = async(start = CoroutineStart.UNDISPATCHED) { helper.navigationEvents.first() }
        helper.navigate(workout)
        next.await()
    }

    @Test
    fun aSingleLevelWorkoutOpensItsLevelsExercisesAndAMultiLevelOneTheLevelSheet() = runBlocking {
        // workout 1 has level row 11; workout 2 has rows 22 (second) and 21 (first)
        db.noteDao().insertFitnessData(
            FitnessDataEntities(
                (1..2).map { WorkoutEntity(it, "w$it", "", it.toFloat(), 1, 0L, false, "", 0, false, true) },
                (1..2).map { LevelEntity(it, "l$it") },
                emptyList(),
                listOf(WorkoutLevelCrossRef(11, 1, 1, false, 1f, 10), WorkoutLevelCrossRef(22, 2, 2, false, 2f, 10),
                    WorkoutLevelCrossRef(21, 2, 1, false, 1f, 10)),
                emptyList(), emptyList(), emptyList(),
            )
        )
        // Workout 1's only level row is 11, so its exercise list opens directly.
        assertEquals(NavDestination.ExerciseListDestination(11), destinationOf(workout(1)))
        // Workout 2 has two level rows, so the sheet opens with the workout's id rather than a row
        // id.
        assertEquals(NavDestination.LevelBottomSheetDestination(2), destinationOf(workout(2)))
    }
}
