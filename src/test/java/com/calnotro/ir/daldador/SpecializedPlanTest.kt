package com.calnotro.ir.daldador

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.course.model.SubscriptionEntity
import app.deeplink.CongratulationRoute
import app.deeplink.DaldaDorRoute
import app.di.BaseApplication
import app.model.FitnessGoal
import app.model.TrainingLevel
import app.model.WorkoutFrequency
import com.calnotro.ir.R
import com.calnotro.ir.daldador.main.DaldaDorFragment
import com.calnotro.ir.daldador.main.DaldaDorState
import com.calnotro.ir.daldador.main.DaldaDorViewModel
import com.calnotro.ir.daldador.preparation.AnimationSpec
import com.calnotro.ir.daldador.preparation.SpecializedWorkoutPreparationFragment
import com.calnotro.ir.daldador.preparation.SpecializedWorkoutPreparationViewModel
import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewFragment
import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewViewModel
import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardFragment
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.splash.SplashActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.LocalServer
import testing.awaitMain
import testing.clickComposeText
import testing.current
import testing.framesWithTheClock
import testing.closePermissionSheet
import testing.newProcessWorkManager
import testing.screenshot
import testing.signIn
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import testing.localUser

/** The specialized plan from the app's start: review → token → preparation allocates on the server → the plan tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpecializedPlanTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    /** The app's start for a signed-in user with their data (born in 1990, 60 kg today) and answers saved. */
    private fun start(mobile: String): MainActivity {
        LocalServer.start()
        newProcessWorkManager(app)
        signIn(component, mobile, "token-$mobile", localUser(mobile, birthday = 631_152_000_000L))
        runBlocking {
            withContext(Dispatchers.IO) { component.weightRepository.get().getDeviceName(60) }
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity })
            .setup().get()
        main.closePermissionSheet()
        return main
    }

    private fun pendingTokens() = runBlocking { component.specializedWorkoutRepository.get().getOrderIds().first() }

    /** A subscription that allows one plan, set by the test on both sides (the server and the app's table). */
    private fun subscribe(mobile: String) {
        val now = System.currentTimeMillis()
        val createdAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now - 60_000)
        LocalServer.update { state ->
            val users = state.getJSONObject("users")
            users.getJSONObject(mobile).put("subscriptions", JSONArray().put(JSONObject()
                .put("id", 7).put("payment_id", 7).put("title", "one month").put("icon", "").put("duration", 30)
                .put("allowed_workout_program_count", 1).put("created_at", createdAt)))
        }
        runBlocking {
            component.database.get().historyDao().insertSubscription(
                SubscriptionEntity(7, 7, "one month", "", "", now - 60_000, now - 60_000, 30, false, 1),
            )
        }
    }

    @Test
    fun theQuestionnaireLeadsToTheReviewedPlanThatIsPreparedOnTheServerAndShownOnThePlanTab() {
        val main = start("09125550002")
        subscribe("09125550002")
        // the plan tab without plans: its button opens the questionnaire
        main.binding.bottomNavBar.selectedItemId = R.id.specialized_plan_graph
        clickComposeText(awaitMain { main.current() as? DaldaDorFragment }.requireView(), app.getString(R.string.label_get_specialized_plan))
        val wizard = awaitMain { main.current() as? SpecializedWizardFragment }.requireView()
        // the user's data are complete: the goal, the saved data, the level and the days a week are asked
        clickComposeText(wizard, app.getString(R.string.label_goal_muscle_building))
        screenshot(main.window.decorView, "plan-questionnaire")
        clickComposeText(wizard, app.getString(R.string.label_next))
        clickComposeText(wizard, app.getString(R.string.label_next))
        clickComposeText(wizard, app.getString(R.string.label_level_intermediate))
        clickComposeText(wizard, app.getString(R.string.label_next))
        clickComposeText(wizard, app.getString(R.string.label_days_three_to_four))
        clickComposeText(wizard, app.getString(R.string.label_next))

        // saved in the app and sent to the server, the answers show on the review
        val review = awaitMain { main.current() as? SpecializedWorkoutReviewFragment }
        val user = runBlocking { component.userRepository.get().getCheckoutItems().first() }
        assertEquals(listOf(FitnessGoal.MUSCLE_BUILDING, TrainingLevel.INTERMEDIATE, WorkoutFrequency.THREE_TO_FOUR_TIMES),
            listOf(user.programGoalId, user.trainingLevel, user.workoutDayNumberPerWeekId))
        awaitMain {
            JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject("09125550002")
                .optInt("workout_day_number_per_week_id").takeIf { it == WorkoutFrequency.THREE_TO_FOUR_TIMES.value }
        }
        screenshot(main.window.decorView, "plan-review")
        // its rules open the disclaimer sheet
        val rules = listOf(R.string.label_confirm_rule, R.string.label_rules_declaimer, R.string.label_verb).joinToString("  ") { app.getString(it) }
        clickComposeText(review.requireView(), rules)
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.declaimerBottomSheetDialogFragment } }
        main.navController.popBackStack()
        // the review has read the plans the subscription still allows before its button is pressed
        awaitMain { ViewModelProvider(review)[SpecializedWorkoutReviewViewModel::class.java].uiState.value?.allowedSpecializedWorkoutCount?.takeIf { it > 0 } }
        framesWithTheClock() // the preparation stays its 15 s
        clickComposeText(review.requireView(), app.getString(R.string.label_confirm_and_receive))

        // the preparation allocates the plan of the review's token on the server, which then is no longer pending
        val preparation = awaitMain { main.current() as? SpecializedWorkoutPreparationFragment }
        screenshot(main.window.decorView, "plan-preparation")
        val token = preparation.requireArguments().getString("token")!!
        val state = ViewModelProvider(preparation)[SpecializedWorkoutPreparationViewModel::class.java].uiState
        awaitMain { state.value?.takeIf { it.status is AnimationSpec.SuccessAnimation } }
        val plan = JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject("09125550002")
            .getJSONArray("workout_programs").getJSONObject(0)
        assertEquals(token, plan.getString("request_id"))
        assertEquals(emptyList<String>(), awaitMain { pendingTokens().takeIf { it.isEmpty() } })

        // once its progress is full the plan tab shows the plan in progress
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        val tab = ViewModelProvider(awaitMain { main.current() as? DaldaDorFragment })[DaldaDorViewModel::class.java]
        val shown = awaitMain { tab.uiState.value as? DaldaDorState.Exist }
        screenshot(main.window.decorView, "plan-tab")
        assertEquals(listOf(plan.getInt("id")), shown.inProgressSpecializedWorkouts.map { it.id })
        // the subscription's one plan for this period is taken: the add button opens the lock sheet for the plan
        assertFalse(shown.isAllowForNextPlan)
        tab.navigateToShowLockedDaldaDor()
        val sheet = awaitMain { main.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.quavaRenLockBottomSheetFragment } }
        assertEquals(plan.getInt("id"), sheet.arguments?.getInt("workotId"))
        screenshot(main.window.decorView, "plan-lock-sheet")

        // a completed plan's congratulation, as the done workout's deep link opens it
        main.navController.navigate(CongratulationRoute.SpecializedWorkoutRoute.toUri())
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.congratulationDoneSpecializedWorkoutDialog } }
    }

    @Test
    fun withoutSubscriptionTheReviewOffersThePurchaseAndMakesNoPlan() {
        val main = start("09125550003")
        main.navController.navigate(DaldaDorRoute.SpecializedWorkoutReviewRoute.toUri())
        val review = awaitMain { main.current() as? SpecializedWorkoutReviewFragment }
        // the rules link opens the disclaimer sheet only where a plan can be received: here the purchase is offered
        clickComposeText(review.requireView(), app.getString(R.string.label_purchase_subscription))
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.shopProductFragment } }
        assertTrue(pendingTokens().isEmpty())
        assertFalse(JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject("09125550003").has("workout_programs"))
    }

    @Test
    fun thePlanAlarmPostsTheNotificationThatOpensTheQuestionnaire() {
        // the alarm's broadcast, as the system delivers it to the receiver the manifest declares
        app.sendBroadcast(Intent().setClassName(app, "com.calnotro.ir.service.specializedplanalarm.DaldaDorAlarmReceiver"))
        val notification = awaitMain { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1000) }
        assertEquals("pulseDaldaDorNotification", notification.channelId)
        assertEquals(app.getString(R.string.label_specialized_plan_notification), notification.extras.getString(Notification.EXTRA_TITLE))
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component?.className)
        assertEquals("https://links.fitness.example/wizard/specialized", open.dataString)
    }
}
