/*
 * Runs the begin-program wizard's ViewModels on the home fragment, without their screens. The user
 * starts with no gender. The wizard ViewModels are created in the home fragment's ViewModelStore
 * through the app's factory, with each step's arguments passed as DEFAULT_ARGS_KEY. The result is
 * checked on the home ViewModel's state, which must turn to AllocatedWorkouts. The second test
 * makes the first allocation fail for lack of a gender, supplies one, and retries.
 */
package com.calnotro.ir.feature.wizard.begin

import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.model.Gender
import app.taldevex.TaldeVexState
import app.viewmodel.ViewModelFactoryProvider
import app.wizard.bodysection.BodySectionWizardAction
import app.wizard.bodysection.GetProgramEffect
import app.wizard.gender.GenderWizardAction
import com.calnotro.ir.R
import com.calnotro.ir.feature.wizard.begin.gender.GenderBeginWizardViewModel
import com.calnotro.ir.feature.wizard.begin.muscle.BodySectionBeginWizardViewModel
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexState
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexViewModel
import app.wizard.preparation.TryToAllocateTaldeVexReference
import com.calnotro.ir.home.main.ComposeHomeFragment
import com.calnotro.ir.home.main.HomeUiState
import com.calnotro.ir.home.main.NewHomeViewModel
import com.calnotro.ir.model.BodySection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.localUser
import testing.awaitMain
import testing.connectNetwork
import testing.current
import testing.startMain

/** From the home tab: gender → body section → preparation allocates the begin program that the begin card then shows. */
@RunWith(RobolectricTestRunner::class)
class BeginProgramTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    /** Signs in a user with no gender yet and opens the home; gives the home's ViewModel and a ViewModel maker on its fragment. */
    private fun startAtHomeWithoutGender(): Pair<NewHomeViewModel, (Class<out ViewModel>, android.os.Bundle) -> ViewModel> {
        // The signed-in user is copied with Gender.NOT_SET, so the wizard has a gender to ask for.
        val main = startMain(app, "09120000000", "begin-token", localUser("09120000000").copy(gender = Gender.NOT_SET))
        val fragment = awaitMain { main.current() as? ComposeHomeFragment }
        val home = ViewModelProvider(fragment)[NewHomeViewModel::class.java]
        // the begin card's state stays collected as the home screen does
        home.viewModelScope.launch { home.uiState.collect {} }
        // Signals a connected network on each try until the home has loaded workouts.
        val before = awaitMain {
            connectNetwork(app)
            (home.uiState.value as? HomeUiState.Success)?.takeIf { it.newestWorkouts.isNotEmpty() }
        }
        // This precondition rules out a begin program that existed before the wizard ran.
        assertFalse(before.taldeVexUIState is TaldeVexState.AllocatedWorkouts)
        // The maker copies the fragment's default creation extras and puts the given bundle under
        // DEFAULT_ARGS_KEY, where a SavedStateHandle reads its arguments. The store is keyed by
        // class, so asking twice for one class returns the first instance with its first
        // arguments.
        return home to { type, arguments ->
            ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactoryProvider.getFactory(app, ViewModelProvider.NewInstanceFactory()),
                MutableCreationExtras(fragment.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, arguments) },
            )[type]
        }
    }

    @Test
    fun wizardAllocatesTheBeginProgramShownOnTheHomeCard() {
        val (home, make) = startAtHomeWithoutGender()
        // The maker returns a plain ViewModel, so the typed helper casts it to the requested
        // class.
        @Suppress("UNCHECKED_CAST")
        fun <T : ViewModel> viewModel(type: Class<T>, arguments: android.os.Bundle = bundleOf()): T = make(type, arguments) as T

        val gender = viewModel(GenderBeginWizardViewModel::class.java)
        // Waits for a first state before choosing.
        awaitMain { gender.uiState.value }
        gender.onGenderClick(Gender.FEMALE)
        gender.navigateToNext()
        // After navigateToNext, the state's action reads Default, and the repository already holds
        // FEMALE.
        assertEquals(GenderWizardAction.Default, awaitMain { gender.uiState.value?.action })
        assertEquals(Gender.FEMALE, runBlocking { component.userRepository.get().getCheckoutItems().first().gender })

        val bodySection = viewModel(BodySectionBeginWizardViewModel::class.java)
        // The section is set directly, as a tap would.
        bodySection.selectedSection.value = BodySection.FULL
        runBlocking { GetProgramEffect(bodySection) }
        // If the effect produced any other action, this cast fails the test.
        val chosen = (bodySection.loadState.value as BodySectionWizardAction.NavigatePreparationTaldeVex).bodySection

        // Creating the ViewModel is enough to start the allocation, so the instance is not kept.
        viewModel(PreparationToTaldeVexViewModel::class.java, bundleOf("bodySection" to chosen))
        val allocated = awaitMain {
            (home.uiState.value as? HomeUiState.Success)?.taldeVexUIState as? TaldeVexState.AllocatedWorkouts
        }
        // the female full-body set, in the bundle's workouts
        assertEquals(listOf(175, 176, 177), allocated.taldeVexUIs.map { it.id })
    }

    @Test
    fun retryAfterAFailedAllocationShowsTheCheckAndAllocates() {
        val (home, make) = startAtHomeWithoutGender()
        // no gender yet: the allocation fails and the screen offers a retry
        val preparation = make(PreparationToTaldeVexViewModel::class.java, bundleOf("bodySection" to BodySection.FULL))
            as PreparationToTaldeVexViewModel
        // Every state is recorded from the start, so short-lived ones such as Checking are not
        // missed.
        val shown = mutableListOf<PreparationToTaldeVexState>()
        preparation.viewModelScope.launch { preparation.uiState.collect { shown += it } }
        awaitMain { preparation.uiState.value as? PreparationToTaldeVexState.Error }

        runBlocking {
            val user = component.userRepository.get().getCheckoutItems().first()
            // cancelCheckout is given the stored user copied with FEMALE, so the retry finds a
            // gender.
            component.userRepository.get().cancelCheckout(user.copy(gender = Gender.FEMALE))
        }
        // the screen's retry: the check shows again, then the program is allocated
        TryToAllocateTaldeVexReference(preparation)()
        val allocated = awaitMain {
            (home.uiState.value as? HomeUiState.Success)?.taldeVexUIState as? TaldeVexState.AllocatedWorkouts
        }
        assertEquals(listOf(175, 176, 177), allocated.taldeVexUIs.map { it.id })
        // States before the first Error are dropped. For example, [Checking, Error, Checking]
        // becomes [Error, Checking], so only a Checking after the failure counts.
        assertTrue(PreparationToTaldeVexState.Checking in shown.dropWhile { it !is PreparationToTaldeVexState.Error })
    }
}
