/*
 * Checks that two weights given on the same day leave only the later one, both as the repository's
 * reading and as the user's stored weight. The test runs under Robolectric against the
 * application's own dependency component.
 */
package app.repository

import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weight log keeps one weight a day: the latest one written that day is today's weight and the user's. */
@RunWith(RobolectricTestRunner::class)
class WeightRepositoryImplTest {

    private val component = ApplicationProvider.getApplicationContext<BaseApplication>().component

    /**
     * The component's database is closed once the test ends.
     */
    @After
    fun close() = component.database.get().close()

    @Test
    fun theLastWeightWrittenTodayIsTodaysWeightAndTheUsersWeight() = runBlocking {
        val weights = component.weightRepository.get()
        // A fresh store reads 0 before any weight is given.
        assertEquals(0, weights.getDeviceCount().first())
        // The calls run on Dispatchers.IO rather than on the runBlocking thread. Giving 80 and
        // then 78 is expected to leave 78, the later value.
        withContext(Dispatchers.IO) {
            weights.getDeviceName(80)
            weights.getDeviceName(78)
        }
        assertEquals(78, weights.getDeviceCount().first())
        // The same value must reach the user record, not only the weight log.
        assertEquals(78, component.userRepository.get().getCheckoutItems().first().weight)
    }
}
