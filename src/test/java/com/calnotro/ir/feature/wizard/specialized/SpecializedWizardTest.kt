/*
 * Two Robolectric tests of the specialized questionnaire. The first builds
 * SpecializedWizardViewModel directly from creation extras and answers each question through its
 * callbacks, in the order uiState lists them. It then checks the saved answers in both the local
 * user repository and the LocalServer stub's JSON state. The second drives the real fragment from
 * the specialized-plan tab by clicking Compose labels, reads the weight wheel's middle value, and
 * checks that the server received that same weight. In both tests the server record is awaited
 * until a field appears, instead of being read once.
 */
package com.calnotro.ir.feature.wizard.specialized

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.injection.WizardStep
import app.model.FitnessGoal
import app.model.Gender
import app.model.TrainingLevel
import app.model.User2
import app.model.WorkoutFrequency
import app.viewmodel.ViewModelFactoryProvider
import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel
import com.calnotro.ir.feature.wizard.specialized.main.WizardAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.LocalServer
import testing.awaitMain
import testing.signIn
import com.calnotro.ir.R
import com.calnotro.ir.daldador.main.DaldaDorFragment
import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardFragment
import org.robolectric.annotation.GraphicsMode
import testing.clickComposeText
import testing.closePermissionSheet
import testing.composeTexts
import testing.current
import testing.localUser
import testing.startMain

/** The questionnaire from its first question to the last saves the answers and sends them to the server. */
@RunWith(RobolectricTestRunner::class)
class SpecializedWizardTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The app's component, which gives the tests the user repository after signIn.
     */
    private val component = app.component

    @Test
    fun questionnaireSavesTheUserAndSyncsIt() {
        // The stub server is started before signIn so the later sync has a server to write to; its
        // state is read back as JSON at the end.
        LocalServer.start()
        // The user starts with NOT_SET goal, level and frequency and zero measurements, so every
        // value checked at the end can only come from the answers given below.
        signIn(component, "09125550001", "wizard-token", User2(1, "09125550001", "Sara", Gender.NOT_SET, 0, 0, 0L,
            FitnessGoal.NOT_SET, TrainingLevel.NOT_SET, WorkoutFrequency.NOT_SET))
        // A real activity supplies the saved-state registry owner and view-model store owner that
        // the creation extras need, while the view model itself is kept in a separate
        // ViewModelStore.
        val owner = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val wizard = ViewModelProvider(
            ViewModelStore(),
            ViewModelFactoryProvider.getFactory(app, ViewModelProvider.NewInstanceFactory()),
            MutableCreationExtras().apply {
                set(SAVED_STATE_REGISTRY_OWNER_KEY, owner)
                set(VIEW_MODEL_STORE_OWNER_KEY, owner)
                set(DEFAULT_ARGS_KEY, bundleOf("isFromReport" to false, "isFromBegin" to false))
            },
        )[SpecializedWizardViewModel::class.java]
        // Keeps uiState collected in the model's scope so its value updates while the test polls
        // it.
        wizard.viewModelScope.launch { wizard.uiState.collect {} }

        val steps = awaitMain { wizard.uiState.value?.questions }
        // The question list must be every WizardStep except SUMMARY, in enum order, so the loop
        // answers them in that order.
        assertEquals(WizardStep.entries.filter { it != WizardStep.SUMMARY }, steps)
        // Each pass sets the step's answer, waits until the model's current question is that step,
        // then presses next; without the wait, next could advance from an earlier question.
        for (step in steps) {
            when (step) {
                // The stored-user checks below expect goal index 1 to be saved as MUSCLE_BUILDING.
                WizardStep.TARGET -> wizard.onUserGoalClick(1)
                WizardStep.GENDER -> wizard.onGenderClick(Gender.FEMALE)
                WizardStep.BIRTHDAY -> wizard.onUserBirthdayChange(1375, 5, 20)
                WizardStep.HEIGHT -> wizard.onHeightChange(168)
                WizardStep.WEIGHT -> wizard.onWeightChange(62)
                // Index 0 is expected below as TrainingLevel.entries[1], so the model's level
                // index is one less than the enum position.
                WizardStep.LEVEL -> wizard.onLevelClick(0)
                // Index 1 is expected below as WorkoutFrequency.TOW_TO_THREE_TIMES.
                WizardStep.DAYSPERWEEK -> wizard.onWorkoutDayPeerWeekClick(1)
                WizardStep.SUMMARY -> Unit
            }
            awaitMain { wizard.uiState.value?.takeIf { it.questions[it.currentQuestion] == step } }
            wizard.onNextClick()
        }
        // after the last question the plan's review comes next
        assertEquals(WizardAction.BackAction, awaitMain { wizard.uiState.value?.action })

        // first() takes the current value of the stored-user flow, after the wizard has finished
        // saving.
        val stored = runBlocking { component.userRepository.get().getCheckoutItems().first() }
        assertEquals(Gender.FEMALE, stored.gender)
        assertEquals(168, stored.height)
        assertEquals(62, stored.weight)
        assertEquals(FitnessGoal.MUSCLE_BUILDING, stored.programGoalId)
        assertEquals(TrainingLevel.entries[1], stored.trainingLevel)
        assertEquals(WorkoutFrequency.TOW_TO_THREE_TIMES, stored.workoutDayNumberPerWeekId)
        // The server record updates after the local save, so the wait lasts until the user's
        // record has program_goal_id before the other fields are read.
        val onServer = awaitMain {
            JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject("09125550001")
                .takeIf { it.has("program_goal_id") }
        }
        assertEquals(168, onServer.getInt("height"))
        assertEquals(62, onServer.getInt("weight"))
        // The server holds each enum's numeric value, not its name.
        assertEquals(FitnessGoal.MUSCLE_BUILDING.value, onServer.getInt("program_goal_id"))
        assertEquals(WorkoutFrequency.TOW_TO_THREE_TIMES.value, onServer.getInt("workout_day_number_per_week_id"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withNoWeightLoggedTheWeightStepsWheelShowsTheAnswerThatIsSaved() {
        // The local user already has a birthday, so the birthday step can be passed without
        // changing it.
        val main = startMain(app, "09125553804", user = localUser("09125553804", birthday = 631_152_000_000L))
        // The permission sheet is closed first so the clicks below land on the main screen.
        main.closePermissionSheet()
        main.binding.bottomNavBar.selectedItemId = R.id.specialized_plan_graph
        clickComposeText(awaitMain { main.current() as? DaldaDorFragment }.requireView(), app.getString(R.string.label_get_specialized_plan))
        val wizard = awaitMain { main.current() as? SpecializedWizardFragment }.requireView()
        clickComposeText(wizard, app.getString(R.string.label_goal_muscle_building))
        // Four presses of next pass the goal, gender, birthday and height steps.
        repeat(4) { clickComposeText(wizard, app.getString(R.string.label_next)) }   // gender, birthday and height are kept as they are
        // the weight step: the wheel's middle row is the answer kept, saved and sent with the others
        awaitMain { composeTexts(wizard).takeIf { app.getString(R.string.label_determine_your_weight) in it } }
        // The wheel's rows appear among the Compose texts as consecutive numbers. The first run of
        // five integers in 30..200 is taken as the wheel, and index 2 is its middle row. For
        // example, the texts 68, 69, 70, 71, 72 give 70.
        val shown = composeTexts(wizard).windowed(5).first { rows -> rows.all { it.toIntOrNull() in 30..200 } }[2].toInt()
        clickComposeText(wizard, app.getString(R.string.label_next))
        clickComposeText(wizard, app.getString(R.string.label_level_intermediate))
        clickComposeText(wizard, app.getString(R.string.label_next))
        clickComposeText(wizard, app.getString(R.string.label_days_three_to_four))
        clickComposeText(wizard, app.getString(R.string.label_next))
        // With no weight logged, the weight sent to the server must equal the wheel's middle row,
        // so the value first shown is the one saved.
        awaitMain { JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject("09125553804").takeIf { it.has("weight") } }
            .let { assertEquals(shown, it.getInt("weight")) }
    }
}
