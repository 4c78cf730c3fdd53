package com.calnotro.ir.main

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.BaseApplication
import app.di.RetainedComponent
import app.di.ViewModelFactories
import app.ratestate.SetDoNotShowDialogAgainUseCase
import app.ratestate.SetLatestDialogShownTimeUseCase
import app.repository.RateUsStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rate prompt of MainViewModel: every 3rd launch, at most once in 24 h, never after "don't show again". */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RatePromptRuleTest {

    private val component get() = ApplicationProvider.getApplicationContext<BaseApplication>().component
    private val repository: RateUsStateRepository by lazy { AppComponent.createRateUsStateRepository(component) }

    /** One app start: a new MainViewModel counts the launch and says whether it asks for a rating. */
    private fun launch(expectedCount: Int): Boolean {
        val store = ViewModelStore()
        // built as MainActivity's factory builds it (ViewModel entry 24)
        val viewModel = ViewModelFactories(component, RetainedComponent(), SavedStateHandle()).mainProvider.get() as MainViewModel
        store.put("main", viewModel)
        val deadline = System.currentTimeMillis() + 5_000
        while (runBlocking { repository.getCartItems().first().launchCounter } != expectedCount) {
            check(System.currentTimeMillis() < deadline) { "launch $expectedCount was not counted" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // the prompt follows the stored state asynchronously: give it time to arrive (a prompt that
        // is due may take a while on a loaded machine; one that is not due is waited for less)
        val settle = System.currentTimeMillis() + if (expectedCount % 3 == 0) 15_000 else 2_000
        while (viewModel.rateUsState.value == null && System.currentTimeMillis() < settle) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val prompted = viewModel.rateUsState.value != null
        store.clear()
        return prompted
    }

    /** What the rate dialog does when it shows. */
    private fun dialogShown() = runBlocking { SetLatestDialogShownTimeUseCase(repository, Dispatchers.IO)() }

    /** The last prompt lies more than a day back (at the epoch: no clock of the test host can make it recent). */
    private fun dayPasses() = runBlocking {
        val state = repository.getCartItems().first()
        repository.updateCart(state.copy(latestDialogShownTimeInMillis = 0L))
    }

    @Test
    fun asksEveryThirdLaunchAtMostOnceADayAndNeverAfterDoNotShowAgain() {
        assertEquals(listOf(false, false, true), (1..3).map { launch(it) })
        dialogShown()
        // the 6th launch comes within 24 h of the prompt
        assertEquals(listOf(false, false, false), (4..6).map { launch(it) })
        assertEquals(false, launch(7))
        assertEquals(false, launch(8))
        dayPasses()
        assertEquals(true, launch(9))
        dialogShown()
        runBlocking { SetDoNotShowDialogAgainUseCase(repository, Dispatchers.IO)() }
        dayPasses()
        assertEquals(listOf(false, false, false), (10..12).map { launch(it) })
    }
}
