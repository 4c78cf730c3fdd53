/*
 * Checks the workout repository and the type-and-tag query against the real Room database under
 * Robolectric. Workouts go in through the DAO, and tags and their links go in as raw SQL. Results
 * are read back through the repository flow or through GetWorkoutsByTypeAndTagsUseCase. Each test
 * closes the database afterwards.
 */
package app.repository

import androidx.test.core.app.ApplicationProvider
import app.course.model.WorkoutEntity
import app.di.BaseApplication
import app.model.WorkoutCategory
import app.workout.usecase.GetWorkoutsByTypeAndTagsUseCase
import core.result.Resource2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkoutRepositoryImplTest {

    private val component = ApplicationProvider.getApplicationContext<BaseApplication>().component
    /**
     * This is a getter, so each use asks the component's provider again rather than holding one
     * instance.
     */
    private val db get() = component.database.get()

    @After
    fun close() = db.close()

    /**
     * A workout whose id also sets its title and float, and a Long of 1,000 × id: 1000 for workout
     * 1 and 2000 for workout 2.
     */
    private fun workout(id: Int, type: WorkoutCategory, isFree: Boolean = true) =
        WorkoutEntity(id, "w$id", "", id.toFloat(), type.id, 1_000L * id, false, "", 1, false, isFree)

    /**
     * A result that is not ResourceSuccess fails the cast and the test. The ids are sorted, so the
     * assertions do not depend on query order.
     */
    private fun byTypeAndTags(type: WorkoutCategory?, tagIds: List<Int>) = runBlocking {
        val result = GetWorkoutsByTypeAndTagsUseCase(component.workoutRepository.get(), Dispatchers.IO)
            .invoke(GetWorkoutsByTypeAndTagsUseCase.Params(type, tagIds))
        (result as Resource2.ResourceSuccess).data.map { it.id }.sorted()
    }

    @Test
    fun fileDatabaseOpensAtVersion7AndAWorkoutWrittenThroughTheDaoIsReadBackForItsType() = runBlocking {
        // The version is read on Dispatchers.IO, because opening the writable database is blocking
        // work.
        assertEquals(7, withContext(Dispatchers.IO) { db.openHelper.writableDatabase.version })
        assertTrue(component.workoutRepository.get().getUnreadNotifications().first().isEmpty())

        db.userDao().insertWorkout(workout(1, WorkoutCategory.MUSCLE, isFree = false))
        db.userDao().insertWorkout(workout(2, WorkoutCategory.CHALLENGE))

        val newest = component.workoutRepository.get().getUnreadNotifications().first()
        // The newer workout comes first: 2, then 1.
        assertEquals(listOf(2, 1), newest.map { it.id })
        assertEquals(WorkoutCategory.MUSCLE, newest.last().type)
        assertTrue("a paid workout is locked for an unsubscribed user", newest.last().isLock)
        assertEquals(listOf(1), byTypeAndTags(WorkoutCategory.MUSCLE, emptyList()))
    }

    @Test
    fun tagsOfOneCategoryWidenTheListAndTagsOfTwoCategoriesNarrowIt() = runBlocking {
        for (id in 1..3) db.userDao().insertWorkout(workout(id, WorkoutCategory.MUSCLE))
        withContext(Dispatchers.IO) {
            val sql = db.openHelper.writableDatabase
            // tags 10 and 11: category 1 (DIFFICULTY); tag 20: category 2 (EQUIPMENT)
            for ((id, category) in listOf(10 to 1, 11 to 1, 20 to 2)) {
                // Each tag row gets its id twice, as the first and third values, with its category
                // fourth.
                sql.execSQL("INSERT INTO tag VALUES (?, ?, ?, ?, '', '')", arrayOf(id, "t$id", id, category))
            }
            // Links: tag 10 goes to workouts 1 and 2, tag 20 to workout 1, and tag 11 to workout
            // 3.
            for ((tag, w) in listOf(10 to 1, 20 to 1, 10 to 2, 11 to 3)) {
                sql.execSQL("INSERT INTO workout_tag (tag_id, workout_id) VALUES (?, ?)", arrayOf(tag, w))
            }
        }
        // With no type, and both tags in category 1, the results are joined: 10 gives 1 and 2, and
        // 11 gives 3.
        assertEquals(listOf(1, 2, 3), byTypeAndTags(null, listOf(10, 11)))
        // Tags from different categories must all match. Only workout 1 has both 10 and 20.
        assertEquals(listOf(1), byTypeAndTags(WorkoutCategory.MUSCLE, listOf(10, 20)))
        // No CHALLENGE workout exists, so the tag does not matter.
        assertEquals(emptyList<Int>(), byTypeAndTags(WorkoutCategory.CHALLENGE, listOf(10)))
    }
}
