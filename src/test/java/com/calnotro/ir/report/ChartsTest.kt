/*
 * Robolectric tests for the report charts: calorie, time and weight. Each test puts rows straight
 * into the Room database (completed levels or weight logs), opens a chart from the reports tab and
 * polls the chart's ViewModel until the UI state holds the expected entries. The expected values
 * are computed from the same rows, so the asserts follow whatever calories or durations the
 * database holds. Range tabs are switched by clicking compose text, and the time chart also gets a
 * raw touch on one column.
 */
package com.calnotro.ir.report

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.calendar2.CalendarDate
import app.calendar3.RangeMode
import app.course.model.CompletedLevelEntity
import app.course.model.WeightLogEntity
import app.model.RangeDate
import app.di.BaseApplication
import calendar.model.CalendarType
import com.calnotro.ir.R
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.report.calorie.CalorieChartFragment
import com.calnotro.ir.report.calorie.CalorieChartViewModel
import com.calnotro.ir.report.time.TimeChartFragment
import com.calnotro.ir.report.time.TimeChartViewModel
import com.calnotro.ir.report.weight.WeightChartFragment
import com.calnotro.ir.report.weight.WeightChartViewModel
import com.patrykandpatrick.vico.views.chart.ChartView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.awaitMain
import testing.entries
import testing.closePermissionSheet
import testing.screenshot
import testing.startMain
import testing.localUser
import testing.clickComposeText
import testing.current

/**
 * Native graphics let the screenshots render the chart drawing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartsTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    @Test
    fun aWeekOfDoneLevelsShowsOnTheCalorieChartDayByDayAndTheMonthTabShowsTheMonth() {
        // localUser supplies the signed-in user's profile, with name, height and weight, for the
        // start.
        val main = startMain(app, "09125550005", "charts-token", user = localUser("09125550005", "Mina", 160, 55))
        main.closePermissionSheet()

        // this week's days (Saturday to Friday): day i has i % 3 done levels (from the bundle the start put in Room)
        val database = component.database.get().openHelper.readableDatabase
        // Any level that has exercises is used; its calorie value is read from workout_level, so
        // the expected numbers follow the bundled data.
        val levelId = database.query("SELECT workout_level_id FROM workout_level_exercise LIMIT 1").use { it.moveToFirst(); it.getInt(0) }
        val calories = database.query("SELECT calorie FROM workout_level WHERE id = $levelId").use { it.moveToFirst(); it.getInt(0) }
        val weekStart = component.calendarProvider.get().weekStartDate()
        runBlocking {
            for (day in 0 until 7) {
                // Day i is weekStart plus i whole days, in the week's time zone and on the Persian
                // calendar.
                val date = CalendarDate(weekStart.timeMillis + day * 86_400_000L, weekStart.timeZone, CalendarType.PERSIAN)
                // Day i gets i % 3 levels, so days 0 to 6 get 0,1,2,0,1,2,0: six levels in the
                // week.
                repeat(day % 3) {
                    // The ids 100 + day*3 + it stay unique because it is below 3.
                    component.database.get().settingsDao().insert(
                        CompletedLevelEntity(100 + day * 3 + it, levelId, date.timeMillis, date.julianDayNumber, date.month),
                    )
                }
            }
        }

        // the reports tab's calorie card opens the calorie chart
        main.binding.bottomNavBar.selectedItemId = R.id.reportFragment
        // Idling lets the tab switch finish before the chart is opened from it.
        shadowOf(Looper.getMainLooper()).idle()
        main.navController.navigate(R.id.action_reportFragment_to_calorieChartFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = awaitMain { main.current() as? CalorieChartFragment }
        val viewModel = ViewModelProvider(fragment)[CalorieChartViewModel::class.java]
        // Each day's expected y is its level count times the level's calories, in day order.
        val expected = (0 until 7).map { (it % 3 * calories).toFloat() }
        val week = awaitMain {
            viewModel.uiState.value?.takeIf { state ->
                state.chartEntryModelProducer?.entries?.map { it.y } == expected && state.burnedCalorieStats != null
            }
        }
        assertEquals(RangeMode.WeekRange, week.calendarInfo.calendarMode)
        // The week's total is six levels' calories.
        assertEquals(6 * calories, week.burnedCalorieStats!!.totalBurnedCalorie)
        screenshot(main.window.decorView, "calorie-chart-week")

        // the period selector's "monthly" tab: the range becomes this Persian month, one entry per day
        clickComposeText(fragment.requireView(), app.getString(R.string.label_monthly))
        val today = component.calendarProvider.get().today()
        // The entry count for the monthly view is the current Persian month's length.
        val days = CalendarType.PERSIAN.calendar.lengthOfMonth(today.year, today.month)
        val month = awaitMain {
            viewModel.uiState.value?.takeIf {
                it.calendarInfo.calendarMode == RangeMode.DayRange && it.chartEntryModelProducer?.entries?.size == days
            }
        }
        // The label must be DayRange's label for the range from the provider's month start to
        // month end.
        assertEquals(RangeMode.DayRange.label(component.calendarProvider.get().let {
            RangeDate(it.monthStart(), it.monthEnd())
        }), month.calendarInfo.formattedDate)
        // Only week days that fall in the current month count toward the monthly total, since the
        // week can cross a month boundary.
        val inMonth = (0 until 7).filter {
            CalendarDate(weekStart.timeMillis + it * 86_400_000L, weekStart.timeZone, CalendarType.PERSIAN).month == today.month
        }
        // The sums are compared, not the positions, because week days fall on different indices of
        // the month.
        assertEquals(inMonth.sumOf { it % 3 * calories }.toFloat(), month.chartEntryModelProducer!!.entries.sumOf { it.y.toDouble() }.toFloat())
    }

    @Test
    fun aWeekOfDoneLevelsShowsOnTheTimeChartDayByDayAndTheRangeSwitchChangesTheRange() {
        val main = startOnTheReportsTab("09125550006", "time-chart-token")
        // this week's days: day i has i % 3 done levels; a level's time is its exercises' and rests' (the database's view)
        val database = component.database.get().openHelper.readableDatabase
        val levelId = database.query("SELECT workout_level_id FROM workout_level_exercise LIMIT 1").use { it.moveToFirst(); it.getInt(0) }
        val weekStart = component.calendarProvider.get().weekStartDate()
        val days = (0 until 7).map { CalendarDate(weekStart.timeMillis + it * 86_400_000L, weekStart.timeZone, CalendarType.PERSIAN) }
        runBlocking {
            days.forEachIndexed { day, date ->
                repeat(day % 3) {
                    component.database.get().settingsDao().insert(
                        CompletedLevelEntity(200 + day * 3 + it, levelId, date.timeMillis, date.julianDayNumber, date.month),
                    )
                }
            }
        }
        // A level's duration in seconds comes from the completed_level_duration view for the same
        // level.
        val seconds = database.query("SELECT total_time FROM completed_level_duration WHERE workout_level_id = $levelId")
            .use { it.moveToFirst(); it.getInt(0) }

        // the reports tab's time card opens the time chart: minutes day by day, the week's total
        main.navController.navigate(R.id.action_reportFragment_to_timeChartFragment)
        val fragment = awaitMain { main.current() as? TimeChartFragment }
        val viewModel = ViewModelProvider(fragment)[TimeChartViewModel::class.java]
        // The expression evaluates (i % 3) * seconds first and then divides by 60 as an integer:
        // with 150 s, day 2 gives 300 / 60 = 5.
        val expected = (0 until 7).map { (it % 3 * seconds / 60).toFloat() }
        val week = awaitMain {
            viewModel.uiState.value?.takeIf { state ->
                state.chartEntryModelProducer?.entries?.map { it.y } == expected && state.workoutTimeStats != null
            }
        }
        assertEquals(RangeMode.WeekRange, week.calendarInfo.calendarMode)
        // The week's total is also whole minutes: six levels' seconds divided by 60.
        assertEquals(6 * seconds / 60, week.workoutTimeStats!!.totalWorkoutTime)
        // a touch on a day's column marks it: its date becomes the card's description, the marker stays drawn
        screenshot(main.window.decorView, "time-chart-week")
        val chart = chartView(fragment.requireView())
        // entryLocationMap is keyed by pixel x, and the key whose entry has x = 5 is the sixth
        // day's column.
        val dayX = chart.chart!!.entryLocationMap.entries.first { (_, entries) -> entries.first().entry.x == 5f }.key
        // The press is held at mid-height on that column, and the screenshot is taken while the
        // marker is showing.
        chart.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, dayX, chart.height / 2f, 0))
        screenshot(main.window.decorView, "time-chart-marker")
        chart.dispatchTouchEvent(MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_UP, dayX, chart.height / 2f, 0))
        // After the release, the card's description must be the marked day's formatted date.
        val marked = component.calendarProvider.get().formatDate(days[5])
        awaitMain { viewModel.uiState.value?.takeIf { it.description == marked } }

        // the range switch's "yearly" tab: this Persian year, one entry per month with the month's minutes
        clickComposeText(fragment.requireView(), app.getString(R.string.label_yearly))
        val today = component.calendarProvider.get().today()
        val year = awaitMain {
            viewModel.uiState.value?.takeIf {
                it.calendarInfo.calendarMode == RangeMode.YearRange && it.chartEntryModelProducer?.entries?.size == 12
            }
        }
        // The yearly label is the literal prefix followed by the current Persian year.
        assertEquals("سال ${today.year}", year.calendarInfo.formattedDate)
        // Days are grouped by month and their seconds summed before dividing by 60, so the
        // rounding is per month, not per day; month numbers index from 0 here.
        val byMonth = (0 until 7).filter { days[it].year == today.year }.groupBy { days[it].month }
            .mapValues { (_, inMonth) -> inMonth.sumOf { it % 3 * seconds } / 60 }
        // Months with no days get 0, giving all twelve yearly entries.
        assertEquals((0..11).map { (byMonth[it] ?: 0).toFloat() }, year.chartEntryModelProducer!!.entries.map { it.y })

        // back to "weekly": the range is this week again
        clickComposeText(fragment.requireView(), app.getString(R.string.label_weekly))
        // Switching back must restore the week mode with seven entries.
        awaitMain { viewModel.uiState.value?.takeIf { it.calendarInfo.calendarMode == RangeMode.WeekRange && it.chartEntryModelProducer?.entries?.size == 7 } }
    }

    @Test
    fun weightLogsOverTwoMonthsShowOnTheWeightChartWithTheirMonthlyAverages() {
        val main = startOnTheReportsTab("09125550007", "weight-chart-token")
        // weight logs in the first two Persian months of this year: 74, 72 (average 73), then 70, 69, 68 (average 69)
        val today = component.calendarProvider.get().today()
        // Each item is (month, day) to weight, with months 0 and 1 being this year's first two
        // Persian months.
        val logs = listOf(0 to 5 to 74, 0 to 20 to 72, 1 to 3 to 70, 1 to 10 to 69, 1 to 25 to 68)
        // The inserts run on the IO dispatcher.
        runBlocking(Dispatchers.IO) {
            for ((day, weight) in logs) {
                val date = CalendarDate(CalendarType.PERSIAN, today.year, day.first, day.second, today.timeZone)
                // Each log is keyed by the date's julian day and also carries its month and time.
                component.database.get().syncDao().insert(WeightLogEntity(date.julianDayNumber, weight, date.month, date.timeMillis))
            }
        }

        // the reports tab's weight card opens the weight chart; its "yearly" tab shows the monthly averages
        main.navController.navigate(R.id.action_to_weightChartFragment)
        val fragment = awaitMain { main.current() as? WeightChartFragment }
        val viewModel = ViewModelProvider(fragment)[WeightChartViewModel::class.java]
        awaitMain { viewModel.uiState.value }
        clickComposeText(fragment.requireView(), app.getString(R.string.label_yearly))
        val year = awaitMain {
            viewModel.uiState.value?.takeIf {
                it.calendarInfo.calendarMode == RangeMode.YearRange && it.chartEntryModelProducer?.entries?.size == 12 &&
                    it.weightState?.maxWeight == 74
            }
        }
        val entries = year.chartEntryModelProducer!!.entries
        // Month averages are (74+72)/2 = 73 and (70+69+68)/3 = 69, with zero for the ten months
        // that have no logs.
        assertEquals(listOf(73f, 69f) + List(10) { 0f }, entries.map { it.y })
        // Each yearly entry carries a description made of the month name and the year.
        assertEquals("${component.calendarProvider.get().monthNames[0]} ${today.year}", (entries[0] as app.chart.ChartEntry).description)
        // the year's change (latest less first), highest and lowest weight
        assertEquals(listOf(-6, 74, 68), year.weightState!!.let { listOf(it.weightChanges, it.maxWeight, it.minWeight) })
        screenshot(main.window.decorView, "weight-chart-year")
    }

    /** Starts the app for a signed-in user the stand-in server knows and opens the reports tab. */
    private fun startOnTheReportsTab(mobile: String, token: String): MainActivity {
        // The user is created through localUser, as in the calorie test.
        val main = startMain(app, mobile, token, user = localUser(mobile, "Mina", 160, 55))
        main.closePermissionSheet()
        main.binding.bottomNavBar.selectedItemId = R.id.reportFragment
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * The search recurses depth first. runCatching drops the ClassCastException from a child that
     * is neither a ChartView nor a group, and the error from a group with no chart in it. The
     * top-level call still throws if the tree holds no ChartView.
     */
    private fun chartView(root: View): ChartView = (root as? ChartView)
        ?: (root as ViewGroup).children.firstNotNullOf { child -> runCatching { chartView(child) }.getOrNull() }

}
