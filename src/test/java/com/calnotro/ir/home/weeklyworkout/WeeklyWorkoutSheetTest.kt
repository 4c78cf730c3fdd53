/*
 * One Robolectric test of the home's weekly workout sheet. The home action opens the sheet as its
 * own navigation destination, and a screenshot is taken while it is shown. The sheet's understand
 * button returns to the home destination. Tapping the beginner card then opens the workouts list
 * with tag id 2 in its arguments.
 */
package com.calnotro.ir.home.weeklyworkout

import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import com.calnotro.ir.R
import com.calnotro.ir.home.main.OpenWeeklyWorkoutSheetAction
import com.calnotro.ir.home.workout.ComposeWorkoutsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.awaitMain
import testing.clickComposeText
import testing.screenshot
import testing.startAtHome
import testing.current

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeeklyWorkoutSheetTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component


    @Test
    fun theHomesActionOpensTheWeeklySheetItsButtonClosesItAndALevelCardsChoiceOpensThatTagsWorkouts() {
        val (main, home) = startAtHome(app)

        OpenWeeklyWorkoutSheetAction(home).invoke()
        // The wait lasts until the sheet's view is attached to the window, so the screenshot
        // captures drawn content.
        val sheet = awaitMain { (main.current() as? WeeklyWorkoutBottomSheet)?.view?.takeIf { it.isAttachedToWindow } }
        assertEquals(R.id.weeklyWorkoutBottomSheet, main.navController.currentDestination?.id)
        screenshot(sheet.rootView, "weekly_workout_sheet")
        clickComposeText(sheet, app.getString(R.string.label_understand))
        // The sheet counts as closed only once the nav controller is back on homeFragment.
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.homeFragment } }

        // the beginner card's choice (tag 2) reaches onWeeklyWorkoutClicked, which opens the workouts of that tag
        clickComposeText(home.requireView(), app.getString(R.string.label_beginner))
        val workouts = awaitMain { main.current() as? ComposeWorkoutsFragment }
        assertEquals(R.id.composeWorkoutsFragment, main.navController.currentDestination?.id)
        // The list receives its tag through the tagId argument.
        assertEquals(2, workouts.requireArguments().getInt("tagId"))
    }
}
