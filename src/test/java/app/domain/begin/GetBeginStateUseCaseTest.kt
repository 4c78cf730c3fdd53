/*
 * Checks the begin state. With no stored program ids it is Pending. Once ids are stored, it lists
 * those workouts in stored order, with active, free and progress values drawn from the saved
 * workout rows.
 */
package app.domain.begin

import androidx.test.core.app.ApplicationProvider
import app.course.model.WorkoutEntity
import app.di.AppComponent
import app.di.BaseApplication
import app.model.WorkoutStatus
import com.calnotro.ir.datastore.TaldeVexIds
import core.result.Resource2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetBeginStateUseCaseTest {

    private val component = ApplicationProvider.getApplicationContext<BaseApplication>().component

    @After
    fun close() = component.database.get().close()

    /**
     * Each call builds a new use case and takes its first emission. A loading or error result
     * fails the cast.
     */
    private fun beginState() = runBlocking {
        val useCase = GetBeginStateUseCase(AppComponent.createTaldeVexRepository(component), Dispatchers.IO)
        (useCase(Unit).first() as Resource2.ResourceSuccess).data
    }

    @Test
    fun storedIdsGiveTheirWorkoutsInProgramOrderEachActiveOnceThePreviousIsDone() = runBlocking {
        assertEquals("no program yet is pending", WorkoutStatus.Pending, beginState())

        val dao = component.database.get().userDao()
        for ((id, done) in listOf(1 to false, 2 to false, 3 to true)) {
            // Workout 3 is done. Only workout 1 has the last flag false, which the assertions
            // below read as not free.
            dao.insertWorkout(WorkoutEntity(id, "w$id", "", 0f, 1, 0L, false, "", 1, done, id != 1))
        }
        component.taldeVexIdsDataStore.get().updateData { TaldeVexIds.newBuilder().addAllIds(listOf(3, 1, 2)).build() }

        val workouts = (beginState() as WorkoutStatus.Allocated).workouts
        assertEquals(listOf(3, 1, 2), workouts.map { it.id })
        // Workout 3 leads and is active. Workout 1 follows the finished 3, so it is active.
        // Workout 2 follows the unfinished 1, so it is not.
        assertEquals(listOf(true, true, false), workouts.map { it.isActive })
        assertEquals("a paid workout stays locked for an unsubscribed user", listOf(true, false, true), workouts.map { it.isFree })
        // Progress is 1 for the finished workout and 0 for the others.
        assertEquals(listOf(1f, 0f, 0f), workouts.map { it.progress })
    }
}
