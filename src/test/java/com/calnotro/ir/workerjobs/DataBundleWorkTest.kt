/*
 * Runs the start-up workers against the local server and checks that the served data bundle is
 * written to Room. The checks cover the stored resource versions, the workout types, the tags by
 * category, one three-level challenge with its days, and one level's exercises. The database is
 * closed after each test.
 */
package com.calnotro.ir.workerjobs

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.model.DataVersion
import app.model.ExerciseMode
import app.model.TagCategory
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.LocalServer
import testing.awaitMain
import testing.connectNetwork
import testing.newProcessWorkManager

@RunWith(RobolectricTestRunner::class)
class DataBundleWorkTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * A getter, so each use fetches the database from the component again.
     */
    private val db get() = app.component.database.get()

    @After
    fun close() = db.close()

    /** stubs/fitness-data.json, as the local server serves it, lands in the database at start. */
    @Test
    fun atStartTheAnnouncedBundleIsStoredInTheDatabaseThenItsVersion() {
        LocalServer.start()
        newProcessWorkManager(app)
        WorkerInitializer().create(app)

        // ifEmpty turns an empty list into null, so the wait continues until at least one version
        // is stored.
        val versions = awaitMain<List<DataVersion>> {
            connectNetwork(app)
            runBlocking { app.component.appVersionRepository.get().getItems().first() }.ifEmpty { null }
        }
        // Exactly one resource, bundle, stored at version 3.
        assertEquals(listOf("bundle" to 3), versions.map { it.resource to it.version })

        // The DAO calls run on Dispatchers.IO instead of the test's thread.
        runBlocking(Dispatchers.IO) {
            val workouts = db.userDao().getWorkoutsWithTags(SimpleSQLiteQuery("SELECT * FROM workout"))
            // Sorting makes the check ignore row order while still counting duplicates, e.g. three
            // workouts of type 7.
            assertEquals(listOf(1, 1, 2, 3, 4, 6, 7, 7, 7), workouts.map { it.workout.type }.sorted())
            val tags = db.tagDao().getAllTags().associate { it.id to it.category }
            assertEquals(mapOf(2 to TagCategory.DIFFICULTY, 3 to TagCategory.DIFFICULTY, 4 to TagCategory.DIFFICULTY, 1 to TagCategory.EQUIPMENT, 5 to TagCategory.EQUIPMENT), tags)

            val challenge = db.userDao().getWorkoutById(3)!!
            assertEquals("چالش سه روزه", challenge.workout.title)
            assertEquals(3, challenge.workout.levelCount)
            // By the map above, tag 4 is a difficulty tag and tag 1 an equipment tag.
            assertEquals(setOf(4, 1), challenge.tags.map { it.id }.toSet())
            val days = db.settingsDao().getLevelsOfWorkout(3)
            assertEquals(listOf("روز اول", "استراحت", "روز سوم"), days.map { it.title })
            // The middle day has no exercises, while the other two have two each.
            assertEquals(listOf(2, 0, 2), days.map { it.exerciseCount })

            // Level 201's exercises come back in order, ids 2 then 4, and the last one is checked
            // in detail.
            val legDay = db.exerciseDao().getExercisesForLevel(201)
            assertEquals(listOf(2, 4), legDay.map { it.exerciseEntity.id })
            val lunge = legDay.last()
            assertEquals(ExerciseMode.COUNTER_EXERCISE, lunge.exerciseEntity.type)
            assertTrue(lunge.exerciseEntity.isBothSided)
            assertNull("a blank common mistake is stored as none", lunge.exerciseEntity.commonMistake)
            // The exercise is a counter type, so 10 is a count; 20 is the rest time.
            assertEquals(10 to 20, lunge.workoutLevelExercise.exerciseTimeOrCount to lunge.workoutLevelExercise.restTime)
        }
    }
}
