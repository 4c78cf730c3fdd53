package com.calnotro.ir.home.weeklyworkout

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.model.FitnessGoal
import app.model.Gender
import app.model.TrainingLevel
import app.model.User2
import app.model.WorkoutFrequency
import com.calnotro.ir.R
import com.calnotro.ir.home.main.ComposeHomeFragment
import com.calnotro.ir.home.main.HomeUiState
import com.calnotro.ir.home.main.NewHomeViewModel
import com.calnotro.ir.home.main.OpenWeeklyWorkoutSheetAction
import com.calnotro.ir.home.workout.ComposeWorkoutsFragment
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.splash.SplashActivity
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.LocalServer
import testing.awaitMain
import testing.clickComposeText
import testing.closePermissionSheet
import testing.connectNetwork
import testing.newProcessWorkManager
import testing.screenshot
import testing.signIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeeklyWorkoutSheetTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    private fun MainActivity.current() =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments.lastOrNull()

    @Test
    fun theHomesActionOpensTheWeeklySheetItsButtonClosesItAndALevelCardsChoiceOpensThatTagsWorkouts() {
        LocalServer.start()
        newProcessWorkManager(app)
        WorkerInitializer().create(app)
        runBlocking {
            signIn(component, "09120000000", "weekly-token")
            component.userRepository.get().cancelCheckout(
                User2(1, "09120000000", "Sara", Gender.FEMALE, 165, 60, 0L, FitnessGoal.FAT_BURNING,
                    TrainingLevel.BEGINNER, WorkoutFrequency.TOW_TO_THREE_TIMES),
            )
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity }).setup().get()
        val home = awaitMain { main.current() as? ComposeHomeFragment }
        val homeViewModel = ViewModelProvider(home)[NewHomeViewModel::class.java]
        awaitMain { connectNetwork(app); (homeViewModel.uiState.value as? HomeUiState.Success)?.newestWorkouts?.takeIf { it.isNotEmpty() } }
        main.closePermissionSheet()

        OpenWeeklyWorkoutSheetAction(home).invoke()
        val sheet = awaitMain { (main.current() as? WeeklyWorkoutBottomSheet)?.view?.takeIf { it.isAttachedToWindow } }
        assertEquals(R.id.weeklyWorkoutBottomSheet, main.navController.currentDestination?.id)
        screenshot(sheet.rootView, "weekly_workout_sheet")
        clickComposeText(sheet, app.getString(R.string.label_understand))
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.homeFragment } }

        // the beginner card's choice (tag 2) reaches onWeeklyWorkoutClicked, which opens the workouts of that tag
        clickComposeText(home.requireView(), app.getString(R.string.label_beginner))
        val workouts = awaitMain { main.current() as? ComposeWorkoutsFragment }
        assertEquals(R.id.composeWorkoutsFragment, main.navController.currentDestination?.id)
        assertEquals(2, workouts.requireArguments().getInt("tagId"))
    }
}
