/*
 * Checks that TokensExistUseCase follows the repository's stored tokens, using the component's
 * real repository under Robolectric.
 */
package app.workout.specialized

import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import core.result.Resource2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokensExistUseCaseTest {

    private val repository = ApplicationProvider.getApplicationContext<BaseApplication>()
        .component.specializedWorkoutRepository.get()

    /**
     * A new use case is built on each call, and only its first emission is read.
     */
    private fun tokensExist() = runBlocking { TokensExistUseCase(repository, Dispatchers.IO)(Unit).first() }

    @Test
    fun aStoredTokenMakesTokensExistUntilItIsRemoved() = runBlocking {
        assertEquals(Resource2.ResourceSuccess(false), tokensExist())
        // Once cancelOrder is given "token-1", the use case reports true. Calling updateOrder with
        // the same token brings it back to false.
        repository.cancelOrder("token-1")
        assertEquals(Resource2.ResourceSuccess(true), tokensExist())
        repository.updateOrder("token-1")
        assertEquals(Resource2.ResourceSuccess(false), tokensExist())
    }
}
