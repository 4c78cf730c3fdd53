package com.calnotro.ir.rate

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.BaseApplication
import app.ratestate.GetRateUsStateUseCase
import app.ratestate.IncreaseLaunchCountUseCase
import app.ratestate.SetDoNotShowDialogAgainUseCase
import app.ratestate.SetLatestDialogShownTimeUseCase
import app.usecase.user.GetLoginStateUseCase
import com.calnotro.ir.main.MainViewModel
import dispatch.DispatcherModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class RatePromptTest {

    private val component = ApplicationProvider.getApplicationContext<BaseApplication>().component
    private fun repository() = AppComponent.createRateUsStateRepository(component)

    /** One start of the main screen: its ViewModel counts the launch; true when it asks for the rate dialog. */
    private fun launch(number: Int): Boolean {
        val main = MainViewModel(
            IncreaseLaunchCountUseCase(repository(), DispatcherModule.provideDispatcher()),
            GetRateUsStateUseCase(repository(), DispatcherModule.provideDispatcher()),
            GetLoginStateUseCase(component.userSource.get(), component.userRepository.get(), DispatcherModule.provideDispatcher()),
        )
        awaitMain { state().launchCounter.takeIf { it == number } }
        // a prompt comes within a few seconds of the count (the rule reads the stored state on the IO threads)
        runBlocking { GetRateUsStateUseCase(repository(), DispatcherModule.provideDispatcher())(Unit).first() }
        repeat(40) {
            if (main.rateUsState.value != null) return true
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
        }
        return main.rateUsState.value != null
    }

    private fun state() = runBlocking { repository().getCartItems().first() }

    @Test
    fun theThirdLaunchAsksOnceADayUntilDoNotShowAgain() {
        assertEquals(listOf(false, false, true), (1..3).map { launch(it) })
        // the dialog opens: its ViewModel records the time it was shown, so the next launches (same day) ask nothing
        val dialog = RateDialogViewModel(
            SetDoNotShowDialogAgainUseCase(repository(), DispatcherModule.provideDispatcher()),
            SetLatestDialogShownTimeUseCase(repository(), DispatcherModule.provideDispatcher()),
        )
        awaitMain { state().latestDialogShownTimeInMillis.takeIf { it > 0 } }
        assertEquals(listOf(false, false), (4..5).map { launch(it) })
        // a day after it was shown, the 6th launch asks again, until "don't show again"
        runBlocking { repository().updateCart(state().let { it.copy(latestDialogShownTimeInMillis = it.latestDialogShownTimeInMillis - 86_400_000L) }) }
        assertEquals(true, launch(6))
        dialog.onDoNotShowAgainClicked()
        awaitMain { state().doNotShowAgain.takeIf { it } }
        assertEquals(listOf(false, false, false), (7..9).map { launch(it) })
    }
}
