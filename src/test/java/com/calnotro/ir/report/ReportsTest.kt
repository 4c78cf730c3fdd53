/*
 * Drives the reports tab end to end. A started main activity gets a completed workout level for
 * today and a weight for yesterday, written straight into Room. The tab's view model, the weight
 * sheet, the BMI card and its guide sheet are then checked against values read back from the same
 * database and from the local server's JSON state. The expected minutes and calories come from SQL
 * over the bundle already in the database, so the assertions follow whatever bundle is installed.
 * A second test checks the BMI category edges and feeds the card's view values that fall between
 * two ranges.
 */
package com.calnotro.ir.report

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.course.model.CompletedLevelEntity
import app.di.BaseApplication
import app.report.ui.ReportButtonState
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnotro.ir.report.guide.ValroVioBottomSheetFragment
import androidx.core.view.children
import app.course.model.WeightLogEntity
import com.calnotro.ir.designsystem.weightpicker.WeightPicker
import com.calnotro.ir.profile.weight.WeightBottomSheetDialogFragment
import org.json.JSONObject
import bmi.BmiCategory
import bmi.BmiView
import com.calnotro.ir.R
import com.calnotro.ir.report.main.ReportsFragment
import com.calnotro.ir.report.main.ReportsViewModel
import core.result.Resource2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.LocalServer
import testing.awaitMain
import testing.entries
import testing.closePermissionSheet
import testing.screenshot
import testing.startMain
import testing.clickComposeText
import testing.current

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportsTest {

    /**
     * The application under Robolectric; its component supplies the database and the calendar
     * provider used below.
     */
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    @Test
    fun afterADoneWorkoutAndASavedWeightTheReportsTabShowsTodaysMinutesCaloriesAndWeight() {
        // Starts the main activity for a signed-in user; the permission sheet is closed so the
        // bottom navigation can be used.
        val main = startMain(app, "09125550004", "reports-token")
        main.closePermissionSheet()

        // a done workout level today (from the bundle that the start put in Room) and yesterday's weight
        val database = component.database.get().openHelper.readableDatabase
        // LIMIT 1 with no ORDER BY takes whichever level row comes first, and the expected
        // calories and minutes below are read for that same id.
        val levelId = database.query("SELECT workout_level_id FROM workout_level_exercise LIMIT 1").use { it.moveToFirst(); it.getInt(0) }
        // The app's own calendar provider gives the time, Julian day and month, so the seeded rows
        // use the same notion of today as the app.
        val today = component.calendarProvider.get().today()
        runBlocking {
            component.database.get().settingsDao().insert(
                CompletedLevelEntity(1, levelId, today.timeMillis, today.julianDayNumber, today.month),
            )
            // Yesterday's weight: Julian day minus one and a time 86,400,000 ms (24 h) earlier; 60
            // is the value the weight sheet is later expected to open with.
            component.database.get().syncDao().insertAll(
                arrayListOf(WeightLogEntity(today.julianDayNumber - 1, 60, today.month, today.timeMillis - 86_400_000)),
            )
        }
        val calories = database.query("SELECT calorie FROM workout_level WHERE id = $levelId").use { it.moveToFirst(); it.getInt(0) }
        // Integer division drops the remainder, so a total_time of 125 expects 2 minutes.
        val minutes = database.query("SELECT total_time FROM completed_level_duration WHERE workout_level_id = $levelId")
            .use { it.moveToFirst(); it.getInt(0) / 60 }

        // Selecting the menu item and then idling the main looper lets the navigation to the
        // reports fragment run before it is looked up.
        main.binding.bottomNavBar.selectedItemId = R.id.reportFragment
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = awaitMain { main.current() as? ReportsFragment }
        // The provider is scoped to the fragment, so this is the same view model instance the
        // fragment renders from.
        val reports = ViewModelProvider(fragment)[ReportsViewModel::class.java]
        // Waits for a loaded state whose BMI section offers to enter today's weight, since only
        // yesterday's weight is stored at this point.
        awaitMain {
            (reports.uiState.value?.todayAndBmiStatus as? Resource2.ResourceSuccess)?.data
                ?.bmiSectionViewState as? ReportButtonState.VisibleChartWithEnterTodayWeightButton
        }
        // today's weight through the tab's button and the weight sheet, which shows the latest weight
        shadowOf(Looper.getMainLooper()).idle()
        clickComposeText(fragment.requireView(), app.getString(R.string.label_enter_today_weight))
        // The wait passes only once the sheet's picker holds 60, the latest weight, so the picker
        // is not set to 63 before the sheet fills it.
        val sheet = awaitMain {
            fragment.parentFragmentManager.fragments.firstOrNull { it is WeightBottomSheetDialogFragment }
                ?.takeIf { it.view?.findViewById<WeightPicker>(R.id.wp_weight_weightBottomSheetDialog)?.weight == 60 }
        }
        sheet.requireView().findViewById<WeightPicker>(R.id.wp_weight_weightBottomSheetDialog)!!.weight = 63
        sheet.requireView().findViewById<View>(R.id.btn_confirm_weightBottomSheetDialog)!!.performClick()
        // Confirming is expected to close the sheet and return to the reports destination.
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.reportFragment } }
        // The state is polled until it shows both the new weight and a positive calorie count, so
        // an emission from before the save cannot satisfy it.
        val status = awaitMain {
            (reports.uiState.value?.todayAndBmiStatus as? Resource2.ResourceSuccess)?.data
                ?.takeIf { it.todayReportStatus.weight == 63 && it.todayReportStatus.burnedCalorie > 0 }
        }
        assertEquals(minutes, status.todayReportStatus.totalMinuteWorkout)
        assertEquals(calories, status.todayReportStatus.burnedCalorie)
        // the BMI card: the latest weight (63 kg) at 165 cm; today's weight is entered, so the card offers to edit it
        val button = status.bmiSectionViewState as ReportButtonState.VisibleChartWithEditTodayWeightButton
        assertEquals(63, button.todayWeight)
        // BMI is weight over height squared in metres: 63 / (1.65 × 1.65) = 63 / 2.7225 ≈ 23.14,
        // checked within 0.01.
        assertEquals(63 / (1.65f * 1.65f), button.bodyMassIndex, 0.01f)
        // the week's calorie chart has today's calories among its seven days
        val calorieChart = awaitMain { reports.uiState.value?.calorieChartEntryModelProducer?.takeIf { it.entries.size == 7 } }
        // With a single completed level seeded, the seven y values must sum to its calories alone;
        // the sum is taken in Double and compared as Float.
        assertEquals(calories.toFloat(), calorieChart.entries.sumOf { it.y.toDouble() }.toFloat())
        screenshot(main.window.decorView, "reports")
        // the user sync after the sheet's save sent today's weight to the server
        val weights = JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject("09125550004").getJSONArray("weights")
        assertEquals(63, weights.getJSONObject(weights.length() - 1).getInt("weight"))
        // the BMI card's guide: the categories, with the user's (normal at 23.1) highlighted
        clickComposeText(fragment.requireView(), app.getString(R.string.label_bmi), after = true)
        // Waits until the guide's RecyclerView has one child per BmiCategory entry, so every row
        // is laid out before the selection is read.
        val guide = awaitMain {
            fragment.parentFragmentManager.fragments.firstOrNull { it is ValroVioBottomSheetFragment }
                ?.view?.findViewById<RecyclerView>(R.id.erv_bmiRange)?.takeIf { it.childCount == BmiCategory.entries.size }
        }
        // Selected rows are the highlighted ones; a BMI of 23.14 must select only the normal
        // weight row.
        val highlighted = guide.children.filter { it.isSelected }.map { it.findViewById<TextView>(R.id.tv_title_bmiCategory)!!.text }
        assertEquals(listOf(app.getString(R.string.label_normal_weight)), highlighted.toList())
    }


    @Test
    fun bmiCategoryBoundaries() {
        // Each NORMAL bound is checked on both sides: 18.5 and 24.9 are inside, while 18.4 and 25
        // are outside.
        assertEquals(true, BmiCategory.NORMAL.contains(18.5f) && BmiCategory.NORMAL.contains(24.9f))
        assertEquals(false, BmiCategory.NORMAL.contains(25f) || BmiCategory.NORMAL.contains(18.4f))
        // 25 is where OVERWEIGHT starts, and 40 falls in CLASS_III_OBESITY.
        assertEquals(true, BmiCategory.OVERWEIGHT.contains(25f) && BmiCategory.CLASS_III_OBESITY.contains(40f))
        // the BMI card's view counts by the first decimal: values between two ranges fall in one of them
        val view = BmiView(app)
        // Each value lies between two ranges read to one decimal, e.g. 24.95 lies between 24.9 and
        // 25. The only check is that setting it on the view does not throw.
        for (bmi in listOf(16.45f, 18.45f, 24.95f, 29.95f, 34.95f, 39.95f)) view.bmiValue = bmi
    }
}
