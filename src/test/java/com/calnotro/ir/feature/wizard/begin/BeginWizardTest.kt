/*
 * Drives the begin wizard end to end on a Robolectric main activity. It starts at the home's
 * wizard action and goes through the intro, gender and body-section steps to the preparation
 * screen. It then checks that a second home instance reports an allocated program, and that the
 * congratulation route opens its bottom sheet. Each step is reached by clicking a Compose text on
 * the activity window and then waiting with awaitMain until the expected fragment is current and
 * shows the expected label, so every click depends on the wait before it.
 */
package com.calnotro.ir.feature.wizard.begin

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.model.Gender
import app.taldevex.TaldeVexState
import com.calnotro.ir.R
import com.calnotro.ir.congratulation.tobegin.CongratulationDoneToTaldeVexBottomSheet
import com.calnotro.ir.feature.wizard.begin.gender.GenderBeginWizardFragment
import com.calnotro.ir.feature.wizard.begin.gender.GenderBeginWizardViewModel
import com.calnotro.ir.feature.wizard.begin.main.BeginWizardFragment
import com.calnotro.ir.feature.wizard.begin.muscle.BodySectionBeginWizardFragment
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexFragment
import com.calnotro.ir.home.main.ComposeHomeFragment
import com.calnotro.ir.home.main.HomeUiState
import com.calnotro.ir.home.main.NewHomeViewModel
import com.calnotro.ir.home.main.OpenWizardAction
import app.deeplink.CongratulationRoute
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.awaitMain
import testing.clickComposeText
import testing.composeTexts
import testing.current
import testing.startAtHome

/** The begin card opens the wizard; its steps lead to the preparation, which allocates the program the home then shows. */
// a screen tall enough for all of a step's answers
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class BeginWizardTest {

    /**
     * The application context typed as BaseApplication, which startAtHome takes to build the main
     * activity and the home.
     */
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    @Test
    fun beginCardLeadsThroughTheStepsToTheProgramOnTheHome() {
        val (main, home) = startAtHome(app, "09120000024")
        // These local helpers look labels up by resource id, so the test matches the text on
        // screen in the current locale; shown is the condition each wait checks before the next
        // click.
        fun text(id: Int) = app.getString(id)
        fun click(id: Int) = clickComposeText(main.window.decorView, text(id))
        fun shown(id: Int) = text(id) in composeTexts(main.window.decorView)

        OpenWizardAction(home)()
        // The wait checks both the fragment type and its label, because the fragment can be
        // current before its Compose content is drawn, and clicking earlier would find no text.
        awaitMain { (main.current() as? BeginWizardFragment)?.takeIf { shown(R.string.label_getting_to_know_pulse) } }
        click(R.string.label_getting_to_know_pulse)
        click(R.string.label_next)

        // gender: another answer is picked, then next and back: the step keeps it
        val gender = awaitMain { (main.current() as? GenderBeginWizardFragment)?.takeIf { shown(R.string.male) } }
        click(R.string.male)
        click(R.string.label_next)
        awaitMain { (main.current() as? BodySectionBeginWizardFragment)?.takeIf { shown(R.string.label_full_body) } }
        // The back step must return to the gender step captured above, because the view-model
        // lookup below uses that fragment instance.
        click(R.string.label_back)
        awaitMain { (main.current() as? GenderBeginWizardFragment)?.takeIf { shown(R.string.male) } }
        // MALE must still be the chosen gender after leaving the step and coming back.
        assertEquals(Gender.MALE, ViewModelProvider(gender)[GenderBeginWizardViewModel::class.java].uiState.value?.userGender)
        // the bundle holds the female sets
        click(R.string.female)
        click(R.string.label_next)

        awaitMain { (main.current() as? BodySectionBeginWizardFragment)?.takeIf { shown(R.string.label_full_body) } }
        click(R.string.label_full_body)
        click(R.string.label_get_program)
        awaitMain { main.current() as? PreparationToTaldeVexFragment }

        // the preparation ends on a new home whose begin card shows the allocated program
        val newHome = awaitMain {
            // The new home is told apart from the first by identity (it !== home), since the
            // preparation leaves a fresh ComposeHomeFragment among the nav host's child fragments.
            main.navHost().childFragmentManager.fragments.firstOrNull { it is ComposeHomeFragment && it !== home } as? ComposeHomeFragment
        }
        val homeModel = ViewModelProvider(newHome)[NewHomeViewModel::class.java]
        // An empty collector keeps uiState subscribed in the model's own scope, so its value can
        // move past the initial state while the test polls it.
        homeModel.viewModelScope.launch { homeModel.uiState.collect {} }
        // The wait passes only once the state is Success and its begin card state is
        // AllocatedWorkouts, so program is never null below.
        val program = awaitMain { (homeModel.uiState.value as? HomeUiState.Success)?.taldeVexUIState as? TaldeVexState.AllocatedWorkouts }
        assertTrue(program.taldeVexUIs.isNotEmpty())

        // a finished begin workout's congratulation (the done screen's link)
        main.navController.navigate(CongratulationRoute.TaldeVexRoute.toUri())
        // The congratulation is a bottom-sheet dialog, so its text is searched in the dialog
        // window's decor view rather than the activity's.
        awaitMain {
            (main.current() as? CongratulationDoneToTaldeVexBottomSheet)?.dialog?.window?.decorView
                ?.takeIf { text(R.string.label_understand) in composeTexts(it) }
        }
    }
}

/**
 * Finds the nav host by its container id; the cast throws a ClassCastException if that id holds
 * any other fragment.
 */
private fun com.calnotro.ir.main.MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
