/*
 * Robolectric tests of the level screens reached from the workouts list and the specialized-plan
 * tab, plus a direct check of how day statuses and the next day are chosen. workoutsOf is the
 * shared entry point: it selects a home tab, waits for ComposeWorkoutsFragment to show a non-empty
 * list, and returns the fragment with its view model. The tests cover a locked workout's purchase
 * sheet and the shop, a two-level workout's level-type sheet, and a challenge whose completed day
 * is written to the level store first. They also cover a specialized plan whose days come from the
 * LocalServer stub, and toMelveVik and selectActiveDay on hand-built days.
 */
package com.calnotro.ir.level

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.di.AppComponent
import app.course.model.CompletedLevelEntity
import app.course.model.LevelDayEntities
import app.course.model.LevelEntity
import app.course.model.WorkoutEntity
import app.course.model.WorkoutLevelCrossRef
import app.course.model.WorkoutLevelWithLevelEntities
import app.mapper.toMelveVik
import app.model.LevelStatus
import androidx.lifecycle.SavedStateHandle
import com.calnotro.ir.daldador.main.DaldaDorFragment
import com.calnotro.ir.daldador.main.OpenSpecializedLevelAction
import com.calnotro.ir.level.challenge.ChallengeMelveVikViewModel
import com.calnotro.ir.level.challenge.ComposeChallengeLevelDayFragment
import com.calnotro.ir.level.challenge.LevelDayUiState
import com.calnotro.ir.level.specialiezed.SpecializedLevelDayFragment
import com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel
import filter.ExerciseFilterUseCase
import kotlinx.coroutines.Dispatchers
import level.MelveVikViewModel
import org.json.JSONArray
import org.json.JSONObject
import stubs.LocalServer
import app.levels.EpoxyItemLevelTypeBinding
import app.model.SubscriptionState
import app.model.WorkoutCategory
import com.calnotro.ir.R
import com.calnotro.ir.feature.exercise.list.ExercisesFragment
import com.calnotro.ir.home.main.TabSelectedHandler
import com.calnotro.ir.home.purchase.SubscriptionPurchaseBottomSheet
import com.calnotro.ir.home.workout.ComposeWorkoutsFragment
import com.calnotro.ir.home.workout.ComposeWorkoutsViewModel
import com.calnotro.ir.level.type.LevelTypesBottomSheetFragment
import com.calnotro.ir.subscription.shop.ShopProductFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.awaitMain
import testing.current
import testing.screenshot
import testing.startAtHome

/** The levels of a workout from the workouts list: the level-type sheet, the level days, a locked workout's sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LevelsTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /**
     * Returns only after the list has items, so callers can read uiState.value!! and its workouts
     * directly.
     */
    private fun workoutsOf(type: WorkoutCategory, main: com.calnotro.ir.main.MainActivity, home: com.calnotro.ir.home.main.ComposeHomeFragment):
        Pair<ComposeWorkoutsFragment, ComposeWorkoutsViewModel> {
        TabSelectedHandler(home).invoke(type)
        val fragment = awaitMain { main.current() as? ComposeWorkoutsFragment }
        val viewModel = ViewModelProvider(fragment)[ComposeWorkoutsViewModel::class.java]
        awaitMain { viewModel.uiState.value?.workouts?.takeIf { it.isNotEmpty() } }
        return fragment to viewModel
    }

    @Test
    fun aLockedWorkoutOpensThePurchaseSheetWhoseButtonGoesToTheShopAndTheUserStaysUnpaid() {
        val (main, home) = startAtHome(app)
        val (_, viewModel) = workoutsOf(WorkoutCategory.MUSCLE, main, home)
        // single throws unless exactly one listed workout has id 2.
        val locked = viewModel.uiState.value!!.workouts.single { it.id == 2 }
        assertTrue(locked.isLock)

        viewModel.onWorkoutClick(locked)
        val sheet = awaitMain { main.current() as? SubscriptionPurchaseBottomSheet }
        assertEquals(R.id.subscriptionPurchaseBottomSheet, main.navController.currentDestination?.id)
        screenshot(sheet.requireDialog().window!!.decorView, "purchase-sheet")

        // The purchase button must lead to the shop destination.
        sheet.requireDialog().findViewById<View>(R.id.btn_purchase_subscriptionPurchaseBottomSheetDialog)!!.performClick()
        awaitMain { main.current() as? ShopProductFragment }
        assertEquals(R.id.shopProductFragment, main.navController.currentDestination?.id)
        // Reaching the shop must not change payment state: the subscription is still not
        // Subscribed, and workout 2 is still locked in the repository.
        val subscription = runBlocking { app.component.subscriptionRepository.get().getPaymentMethods().first() }
        assertFalse(subscription is SubscriptionState.Subscribed)
        assertTrue(runBlocking { app.component.workoutRepository.get().getNotification(2).first() }.isLock)
    }

    @Test
    fun aWorkoutWithSeveralLevelsListsThemInTheLevelTypeSheetAndALevelOpensItsExercises() {
        val (main, home) = startAtHome(app)
        val (_, viewModel) = workoutsOf(WorkoutCategory.MOVEMENT, main, home)
        // the list's workout 7, which has two levels
        viewModel.onWorkoutClick(viewModel.uiState.value!!.workouts.single { it.id == 7 })
        val sheet = awaitMain { main.current() as? LevelTypesBottomSheetFragment }
        // The level rows live in the sheet's dialog window.
        val list = sheet.requireDialog().findViewById<RecyclerView>(R.id.erv_fragmentLevelBottomSheetDialog)!!
        // each row shows its level's title, exercises and calories; the sheet shows as many as fit
        fun row(position: Int): EpoxyItemLevelTypeBinding {
            list.scrollToPosition(position)
            return awaitMain { list.findViewHolderForAdapterPosition(position)?.itemView }.getTag(R.id.dataBinding) as EpoxyItemLevelTypeBinding
        }
        assertEquals("روز اول", row(0).titleView.text.toString())
        screenshot(sheet.requireDialog().window!!.decorView, "level-types")
        val second = row(1)
        assertEquals("روز دوم", second.titleView.text.toString())
        // The second row's count text is built from the format string with 2 exercises and 45
        // calories.
        assertEquals(app.getString(R.string.format_exercise_count, 2, 45), second.exerciseCountView.text.toString())

        second.root.performClick()
        val exercises = awaitMain { main.current() as? ExercisesFragment }
        // The second row opens the exercise list of level 702.
        assertEquals(702, exercises.requireArguments().getInt("workoutLevelId"))
    }

    @Test
    fun aChallengeShowsItsDaysWithTheCompletedOnesDoneAndStartOpensTheNextDaysExercises() {
        val (main, home) = startAtHome(app)
        // day 601 of the corrective challenge (workout 6) is done; 602 is a rest day
        runBlocking { AppComponent.createLevelRepository(app.component).levelStore.insert(CompletedLevelEntity(1, 601, 0L, 2460000L, 1)) }
        val (_, list) = workoutsOf(WorkoutCategory.CORRECTIVE, main, home)
        list.onWorkoutClick(list.uiState.value!!.workouts.single { it.id == 6 })
        val fragment = awaitMain { main.current() as? ComposeChallengeLevelDayFragment }
        val viewModel = ViewModelProvider(fragment)[ChallengeMelveVikViewModel::class.java]
        // The wait lasts until selectedLevelId is no longer 0, which is the value before a day has
        // been chosen.
        val state = awaitMain { (viewModel.uiState.value as? LevelDayUiState.Success)?.takeIf { it.selectedLevelId != 0 } }
        // 601 is done, 602 is a rest day, and 603 is the first open training day, so it is ACTIVE.
        assertEquals(listOf(601 to LevelStatus.DONE, 602 to LevelStatus.REST, 603 to LevelStatus.ACTIVE), state.levels.map { it.id to it.status })
        assertEquals(603, state.selectedLevelId)
        assertEquals(listOf(603), state.levels.filter { it.isSelected }.map { it.id })
        screenshot(main.window.decorView, "challenge-days")

        // the start button opens the selected (next) day's exercises
        viewModel.onStartWorkoutClicked()
        val exercises = awaitMain { main.current() as? ExercisesFragment }
        assertEquals(603, exercises.requireArguments().getInt("workoutLevelId"))
    }

    @Test
    fun aSpecializedPlansDaysComeFromTheServerAndStartOpensTheFirstDaysExercises() {
        val (main, _) = startAtHome(app, "09125550021")
        // the user's plan 5001 of four days, on the server and on the device as its allocation leaves it
        LocalServer.update { state ->
            val users = state.getJSONObject("users")
            users.getJSONObject("09125550021").put("workout_programs", JSONArray().put(JSONObject().put("id", 5001)
                .put("request_id", "t-5001").put("title", "برنامه تخصصی 1").put("image", "").put("is_done", false)
                .put("level_count", 4).put("allocated_at", "2025-01-10 09:00:00").put("allocated_at_epoch", 0)))
        }
        runBlocking {
            // The plan exists on the device as a workout without days, so the day screen has to
            // fetch them from the server.
            app.component.database.get().userDao().insertWorkout(WorkoutEntity(5001, "برنامه تخصصی 1", "", 1f, 5, 0L, false, "", 4, false, false))
        }
        main.binding.bottomNavBar.selectedItemId = R.id.specialized_plan_graph
        OpenSpecializedLevelAction(awaitMain { main.current() as? DaldaDorFragment }).invoke(5001)
        val fragment = awaitMain { main.current() as? SpecializedLevelDayFragment }
        val viewModel = ViewModelProvider(fragment)[SpecializedMelveVikViewModel::class.java]
        // the device has no days of the plan: they are fetched from the server, and the first is the one to do
        val state = awaitMain { (viewModel.levelDayUiState.value as? LevelDayUiState.Success)?.takeIf { it.selectedLevelId != 0 } }
        // The fetched day ids follow 500100 + n for n = 1..4, giving 500101 to 500104.
        assertEquals((1..4).map { 500100 + it }, state.levels.map { it.id })
        assertEquals(listOf("اول", "دوم", "سوم", "چهارم"), state.levels.map { it.title })
        // Only the first day is open; the later days stay locked until the earlier ones are done.
        assertEquals(listOf(LevelStatus.ACTIVE, LevelStatus.LOCK, LevelStatus.LOCK, LevelStatus.LOCK), state.levels.map { it.status })
        screenshot(main.window.decorView, "specialized-days")

        viewModel.onStartWorkoutClicked()
        val exercises = awaitMain { main.current() as? ExercisesFragment }
        // Start opens the first day, 500101.
        assertEquals(500101, exercises.requireArguments().getInt("workoutLevelId"))
    }

    @Test
    fun theNextDayIsTheFirstOpenTrainingDayOrTheLastOnceAllAreDone() {
        // Builds a day of workout 6 whose id is also its order value; rest marks it a rest day,
        // and done attaches a completed record for it.
        fun day(id: Int, rest: Boolean = false, done: Boolean = false) = LevelDayEntities(
            WorkoutLevelWithLevelEntities(WorkoutLevelCrossRef(id, 6, 1, rest, id.toFloat(), 30), LevelEntity(1, "روز")),
            if (done) CompletedLevelEntity(id, id, 0L, 0L, 1) else null,
        )
        // a done day is done wherever it stands; rest days rest; the first open training day is next, the rest wait
        assertEquals(
            listOf(LevelStatus.DONE, LevelStatus.REST, LevelStatus.ACTIVE, LevelStatus.LOCK, LevelStatus.DONE),
            listOf(day(1, done = true), day(2, rest = true), day(3), day(4), day(5, done = true)).toMelveVik().map { it.status },
        )
        // An anonymous subclass gives a direct instance of the model; the SavedStateHandle
        // supplies workoutId 6.
        val viewModel = object : MelveVikViewModel(
            ExerciseFilterUseCase(app.component.workoutRepository.get(), Dispatchers.IO), SavedStateHandle(mapOf("workoutId" to 6)),
        ) {}
        // Day 1 is done and days 2 and 3 are open, so the first open day, 2, is selected.
        runBlocking { viewModel.selectActiveDay(listOf(day(1, done = true), day(2), day(3)).toMelveVik()) }
        assertEquals(2, viewModel.selectedLevelDayId.value)
        // all done: the last day is selected again
        runBlocking { viewModel.selectActiveDay(listOf(day(1, done = true), day(2, done = true)).toMelveVik()) }
        assertEquals(2, viewModel.selectedLevelDayId.value)
        // Day 7 is done and day 8 is a rest day, so there is no open training day and the last
        // day, 8, is selected.
        runBlocking { viewModel.selectActiveDay(listOf(day(7, done = true), day(8, rest = true)).toMelveVik()) }
        assertEquals(8, viewModel.selectedLevelDayId.value)
    }
}
