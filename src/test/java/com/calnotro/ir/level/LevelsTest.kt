package com.calnotro.ir.level

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.levels.EpoxyItemLevelTypeBinding
import app.model.SubscriptionState
import app.model.WorkoutCategory
import app.navigation2.NavDestination
import com.calnotro.ir.R
import com.calnotro.ir.feature.exercise.list.ExercisesFragment
import com.calnotro.ir.home.main.TabSelectedHandler
import com.calnotro.ir.home.purchase.SubscriptionPurchaseBottomSheet
import com.calnotro.ir.home.workout.ComposeWorkoutsFragment
import com.calnotro.ir.home.workout.ComposeWorkoutsViewModel
import com.calnotro.ir.home.workout.WorkoutEventHandler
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
        val locked = viewModel.uiState.value!!.workouts.single { it.id == 2 }
        assertTrue(locked.isLock)

        viewModel.onWorkoutClick(locked)
        val sheet = awaitMain { main.current() as? SubscriptionPurchaseBottomSheet }
        assertEquals(R.id.subscriptionPurchaseBottomSheet, main.navController.currentDestination?.id)
        screenshot(sheet.requireDialog().window!!.decorView, "purchase-sheet")

        sheet.requireDialog().findViewById<View>(R.id.btn_purchase_subscriptionPurchaseBottomSheetDialog)!!.performClick()
        awaitMain { main.current() as? ShopProductFragment }
        assertEquals(R.id.shopProductFragment, main.navController.currentDestination?.id)
        val subscription = runBlocking { app.component.subscriptionRepository.get().getPaymentMethods().first() }
        assertFalse(subscription is SubscriptionState.Subscribed)
        assertTrue(runBlocking { app.component.workoutRepository.get().getNotification(2).first() }.isLock)
    }

    @Test
    fun aWorkoutWithSeveralLevelsListsThemInTheLevelTypeSheetAndALevelOpensItsExercises() {
        val (main, home) = startAtHome(app)
        val (fragment, _) = workoutsOf(WorkoutCategory.MOVEMENT, main, home)
        // the list's route for workout 7, which has two levels
        WorkoutEventHandler(fragment).invoke(NavDestination.LevelBottomSheetDestination(7))
        val sheet = awaitMain { main.current() as? LevelTypesBottomSheetFragment }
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
        assertEquals(app.getString(R.string.format_exercise_count, 2, 45), second.exerciseCountView.text.toString())

        second.root.performClick()
        val exercises = awaitMain { main.current() as? ExercisesFragment }
        assertEquals(702, exercises.requireArguments().getInt("workoutLevelId"))
    }
}
