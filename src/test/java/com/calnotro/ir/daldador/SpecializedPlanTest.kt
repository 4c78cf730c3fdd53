package com.calnotro.ir.daldador

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.course.model.SubscriptionEntity
import app.di.BaseApplication
import app.viewmodel.ViewModelFactoryProvider
import com.calnotro.ir.daldador.main.DaldaDorState
import com.calnotro.ir.daldador.main.DaldaDorFragment
import com.calnotro.ir.R
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.splash.SplashActivity
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import androidx.navigation.fragment.NavHostFragment
import app.model.FitnessGoal
import app.deeplink.CongratulationRoute
import app.model.Gender
import app.model.TrainingLevel
import app.model.User2
import app.model.WorkoutFrequency
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.closePermissionSheet
import testing.screenshot
import com.calnotro.ir.daldador.main.DaldaDorViewModel
import com.calnotro.ir.daldador.preparation.AnimationSpec
import com.calnotro.ir.daldador.preparation.SpecializedWorkoutPreparationViewModel
import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewViewModel
import galrivio.SpecializedWorkoutReviewAction
import galrivio.ReceiveWorkoutReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.LocalServer
import testing.awaitMain
import testing.newProcessWorkManager
import testing.signIn
import java.text.SimpleDateFormat
import java.util.Locale

/** Review → token → preparation allocates the plan on the server → the plan tab shows it; the subscription's limit holds. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpecializedPlanTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component
    private val owner by lazy { Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get() }

    private fun <T : ViewModel> viewModel(type: Class<T>, arguments: Bundle = bundleOf()): T =
        ViewModelProvider(
            ViewModelStore(),
            ViewModelFactoryProvider.getFactory(app, ViewModelProvider.NewInstanceFactory()),
            MutableCreationExtras().apply {
                set(SAVED_STATE_REGISTRY_OWNER_KEY, owner)
                set(VIEW_MODEL_STORE_OWNER_KEY, owner)
                set(DEFAULT_ARGS_KEY, arguments)
            },
        )[type]

    private fun review(): SpecializedWorkoutReviewViewModel =
        viewModel(SpecializedWorkoutReviewViewModel::class.java).also { vm -> vm.viewModelScope.launch { vm.uiState.collect {} } }

    @Test
    fun tokenAllocatesThePlanShownInProgressThenTheAddButtonOpensTheLockSheet() {
        LocalServer.start()
        newProcessWorkManager(app)
        signIn(component, "09125550002", "plan-token")
        // a subscription that allows one plan, set by the test on both sides (the server and the app's table)
        val now = System.currentTimeMillis()
        val createdAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now - 60_000)
        val users = JSONObject(LocalServer.state()).getJSONObject("users")
        users.getJSONObject("09125550002").put("subscriptions", JSONArray().put(JSONObject()
            .put("id", 7).put("payment_id", 7).put("title", "one month").put("icon", "").put("duration", 30)
            .put("allowed_workout_program_count", 1).put("created_at", createdAt)))
        LocalServer.put("users", users.toString())
        runBlocking {
            component.database.get().historyDao().insertSubscription(
                SubscriptionEntity(7, 7, "one month", "", "", now - 60_000, now - 60_000, 30, false, 1),
            )
        }

        val review = review()
        assertEquals(1, awaitMain { review.uiState.value?.allowedSpecializedWorkoutCount })
        ReceiveWorkoutReference(review)()
        val token = (awaitMain { review.uiState.value?.action } as SpecializedWorkoutReviewAction.NavigateToPrepration).token
        assertEquals(listOf(token), runBlocking { component.specializedWorkoutRepository.get().getOrderIds().first() })

        val preparation = viewModel(SpecializedWorkoutPreparationViewModel::class.java, bundleOf("token" to token))
        awaitMain { preparation.uiState.value?.takeIf { it.animation is AnimationSpec.SuccessAnimation } }
        val plan = JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject("09125550002")
            .getJSONArray("workout_programs").getJSONObject(0)
        assertEquals(token, plan.getString("request_id"))
        assertEquals(emptyList<String>(), awaitMain {
            runBlocking { component.specializedWorkoutRepository.get().getOrderIds().first() }.takeIf { it.isEmpty() }
        })

        // from the app's start: the plan tab shows the plan in progress
        WorkerInitializer().create(app)
        runBlocking {
            component.userRepository.get().cancelCheckout(
                User2(1, "09125550002", "Sara", Gender.FEMALE, 165, 60, 0L, FitnessGoal.FAT_BURNING,
                    TrainingLevel.BEGINNER, WorkoutFrequency.TOW_TO_THREE_TIMES),
            )
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity })
            .setup().get()
        main.closePermissionSheet()
        main.binding.bottomNavBar.selectedItemId = R.id.specialized_plan_graph
        val fragment = awaitMain {
            (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
                .childFragmentManager.fragments.firstOrNull() as? DaldaDorFragment
        }
        val tab = ViewModelProvider(fragment)[DaldaDorViewModel::class.java]
        val shown = awaitMain { tab.uiState.value as? DaldaDorState.Exist }
        screenshot(main.window.decorView, "plan-tab")
        assertEquals(listOf(plan.getInt("id")), shown.inProgressSpecializedWorkouts.map { it.id })
        // the subscription's one plan for this period is taken: the add button opens the lock sheet for the plan
        assertFalse(shown.isAllowForNextPlan)
        // (what the add button calls when the next plan is not allowed)
        tab.navigateToShowLockedDaldaDor()
        val sheet = awaitMain { main.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.quavaRenLockBottomSheetFragment } }
        assertEquals(plan.getInt("id"), sheet.arguments?.getInt("workotId"))
        screenshot(main.window.decorView, "plan-lock-sheet")

        // a completed plan's congratulation, as the done workout's deep link opens it
        main.navController.navigate(CongratulationRoute.SpecializedWorkoutRoute.toUri())
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.congratulationDoneSpecializedWorkoutDialog } }
    }

    @Test
    fun withoutSubscriptionTheReviewOffersThePurchaseAndNoToken() {
        LocalServer.start()
        signIn(component, "09125550003", "unpaid-token")
        val review = review()
        assertEquals(0, awaitMain { review.uiState.value?.allowedSpecializedWorkoutCount })
        ReceiveWorkoutReference(review)()
        assertEquals(SpecializedWorkoutReviewAction.ReceiveSpecializedWorkoutAction, awaitMain { review.uiState.value?.action })
        assertTrue(runBlocking { component.specializedWorkoutRepository.get().getOrderIds().first() }.isEmpty())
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
