/*
 * Three Robolectric tests of the workout catalogue reached from the home. The level card and the
 * public row must open ComposeWorkoutsFragment with the bundle's workouts under the right title,
 * and a tag filter must narrow that list. WorkoutNavigationHelper must route each workout by its
 * type, level count and lock, and the categories sheet must open the chosen category's list. Each
 * test starts at the home, acts through real views or the view model of the current fragment, and
 * waits with awaitMain for each state before asserting. The expected ids are those of the bundled
 * data.
 */
package com.calnotro.ir.home.workout

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.model.FitnessGoal
import app.model.Gender
import app.model.TrainingLevel
import app.model.User2
import app.model.WorkoutCategory
import app.model.WorkoutFrequency
import com.calnotro.ir.R
import com.calnotro.ir.home.main.ComposeHomeFragment
import com.calnotro.ir.home.main.HomeUiState
import com.calnotro.ir.home.main.NewHomeViewModel
import com.calnotro.ir.home.main.TabSelectedHandler
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.splash.SplashActivity
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import app.di.AppComponent
import app.flow.PageLoader
import app.flow.ValueLoader
import app.navigation2.WorkoutNavigationHelper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import app.navigation2.NavDestination
import com.calnotro.ir.feature.exercise.list.ExercisesFragment
import com.calnotro.ir.feature.exercise.list.ExercisesUiState
import com.calnotro.ir.feature.exercise.list.ExercisesViewModel
import kotlinx.coroutines.flow.first
import org.junit.Test
import android.os.Looper
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.LocalServer
import testing.signIn
import testing.awaitMain
import testing.clickComposeText
import testing.composeTexts
import testing.closePermissionSheet
import testing.connectNetwork
import testing.newProcessWorkManager
import testing.screenshot
import testing.current
import testing.startAtHome
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnotro.ir.home.lorderel.LordeRelCategoryBottomSheet
import com.calnotro.ir.home.main.OpenLordeRelSheetAction

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogueTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    /**
     * Starts the main activity at the home for the app, returning the activity and the home
     * fragment.
     */
    private fun startAtHome() = startAtHome(app)

    @Test
    fun theHomesLevelCardAndTypeRowListTheirWorkoutsFromTheBundleUnderTheirTitlesAndATagNarrowsTheList() {
        val (main, home) = startAtHome()
        // the beginner card opens the workouts of its tag (2) under the tag's title
        clickComposeText(home.requireView(), app.getString(R.string.label_beginner))
        val byTag = awaitMain { main.current() as? ComposeWorkoutsFragment }
        // The wait lasts until workouts is non-empty, since the state can be empty while the list
        // loads.
        val tagState = awaitMain { ViewModelProvider(byTag)[ComposeWorkoutsViewModel::class.java].uiState.value?.takeIf { it.workouts.isNotEmpty() } }
        assertEquals(app.getString(R.string.label_beginner), tagState.title)
        // The ids are sorted because only membership is asserted, not display order.
        assertEquals(listOf(1, 4, 6, 175, 176, 177), tagState.workouts.map { it.id }.sorted())
        // Back returns to the home, whose view is then waited on until the public row's text is
        // drawn.
        main.onBackPressedDispatcher.onBackPressed()

        // back home, the public workouts' row (the workout type MOVEMENT)
        val publicRow = app.getString(R.string.label_public)
        val back = awaitMain { (main.current() as? ComposeHomeFragment)?.view?.takeIf { publicRow in composeTexts(it) } }
        clickComposeText(back, publicRow)
        val fragment = awaitMain { main.current() as? ComposeWorkoutsFragment }
        val viewModel = ViewModelProvider(fragment)[ComposeWorkoutsViewModel::class.java]
        val state = awaitMain { viewModel.uiState.value?.takeIf { it.workouts.isNotEmpty() } }
        assertEquals(R.id.composeWorkoutsFragment, main.navController.currentDestination?.id)
        assertEquals(listOf(1, 7), state.workouts.map { it.id }.sorted())
        assertEquals(app.getString(R.string.label_public), state.title)
        screenshot(main.window.decorView, "workouts")

        // the morning workout is a beginner's (tag 2), the two-level one (7) an intermediate's
        viewModel.applyFilters(listOf(2))
        // The wait checks both the selected tags and the narrowed list, since the filter's result
        // arrives after applyFilters returns.
        awaitMain { viewModel.uiState.value?.takeIf { it.selectedTagIds == listOf(2) && it.workouts.map { w -> w.id } == listOf(1) } }
    }

    @Test
    fun tappingAWorkoutRoutesItAsItsTypeAndLevelsSayAndALockedOneDoesNotOpen() {
        val (main, home) = startAtHome()
        // Selecting the MOVEMENT tab opens the same list as the public row.
        TabSelectedHandler(home).invoke(WorkoutCategory.MOVEMENT)
        val fragment = awaitMain { main.current() as? ComposeWorkoutsFragment }
        val viewModel = ViewModelProvider(fragment)[ComposeWorkoutsViewModel::class.java]
        val morning = awaitMain { viewModel.uiState.value?.workouts?.firstOrNull { it.id == 1 } }

        // the unpaid user's workouts of the bundle, as the list shows them: 2 (muscle) is not free
        val workouts = runBlocking(Dispatchers.IO) { component.workoutRepository.get().markNotifications(null, emptyList()) }.associateBy { it.id }
        // A separate helper over the level repository, so routing is checked without the fragment.
        val helper = WorkoutNavigationHelper(
            ValueLoader(AppComponent.createLevelRepository(component), Dispatchers.IO),
            PageLoader(AppComponent.createLevelRepository(component), Dispatchers.IO),
        )
        // The collector starts UNDISPATCHED so it is already waiting on navigationEvents when
        // navigate emits, and the test gets that one event.
        fun destinationOf(id: Int) = runBlocking {
            val next = async(start = CoroutineStart.UNDISPATCHED) { helper.navigationEvents.first() }
            helper.navigate(workouts.getValue(id))
            next.await()
        }
        assertEquals(NavDestination.LevelBottomSheetDestination(7), destinationOf(7))   // two levels
        assertEquals(NavDestination.LevelDayScreenDestination(6), destinationOf(6))     // corrective
        assertEquals(NavDestination.EmptyDestination, destinationOf(2))                 // locked: the purchase sheet
        assertEquals(NavDestination.ExerciseListDestination(101), destinationOf(1))     // one level: its exercises

        // the list's own tap on the one-level workout opens its level's exercise list
        viewModel.onWorkoutClick(morning)
        // A one-level workout skips the level sheet and goes straight to the exercise list.
        val exercises = awaitMain { main.current() as? ExercisesFragment }
        assertEquals(R.id.exercisesFragment, main.navController.currentDestination?.id)
        val exercisesViewModel = ViewModelProvider(exercises)[ExercisesViewModel::class.java]
        // Waits until the exercise list is in its Success state, so its exercises and level
        // details are loaded.
        val state = awaitMain { exercisesViewModel.exerciseState.value as? ExercisesUiState.Success }
        // level 101: 40 kcal; jumping jacks 30 s + 10 s rest, 12 squats (5 s each) + 15 s rest: 115 s, 1 whole minute
        assertEquals(listOf(1, 2), state.exercises.map { it.id })
        assertEquals(40, state.levelDetail.calorie)
        assertEquals(2, state.levelDetail.exerciseCount)
        assertEquals(1, state.levelDetail.totalTime)
        // Real sleeps alternate with main-looper idling: five rounds of 100 ms of wall time and
        // 200 ms of looper time give work finished off the main thread time to post its results
        // before the screenshot.
        repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        screenshot(main.window.decorView, "exercise-list")

        // an exercise opens in the sheet
        exercisesViewModel.onExerciseClick(1)
        // Waits until the state's action is null again after the click, before the sheet is
        // captured.
        awaitMain { (exercisesViewModel.exerciseState.value as? ExercisesUiState.Success)?.takeIf { it.action == null } }
        repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        screenshot(main.window.decorView, "exercise-sheet")
    }

    @Test
    fun theHomesCategoriesSheetOpensTheWorkoutsOfTheChosenCategory() {
        val (main, home) = startAtHome()
        OpenLordeRelSheetAction(home).invoke()
        val sheet = awaitMain { main.current() as? LordeRelCategoryBottomSheet }
        // The list lives in the sheet's dialog window, so it is looked up there; !! fails at once
        // if the id is missing.
        val rows = sheet.requireDialog().findViewById<RecyclerView>(R.id.erv_more_workouts_categories)!!
        // The first row is expected to be a plain TextView with the challenges label.
        val challenges = awaitMain { rows.findViewHolderForAdapterPosition(0)?.itemView as? TextView }
        assertEquals(app.getString(R.string.label_challenges), challenges.text.toString())
        // its categories, one under another
        awaitMain { rows.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { it.top >= challenges.bottom } }
        screenshot(sheet.requireDialog().window!!.decorView, "categories-sheet")

        // Clicking the row, as a user would, must navigate to that category's workouts.
        challenges.performClick()
        val fragment = awaitMain { main.current() as? ComposeWorkoutsFragment }
        val viewModel = ViewModelProvider(fragment)[ComposeWorkoutsViewModel::class.java]
        val state = awaitMain { viewModel.uiState.value?.takeIf { it.workouts.isNotEmpty() } }
        assertEquals(app.getString(R.string.label_challenges), state.title)
        // The challenges category holds only workout 3 in the bundle.
        assertEquals(listOf(3), state.workouts.map { it.id })
    }
}
