package com.calnotro.ir.report

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.calendar2.CalendarDate
import app.calendar3.RangeMode
import app.course.model.CompletedLevelEntity
import app.model.RangeDate
import app.model.FitnessGoal
import app.model.Gender
import app.model.TrainingLevel
import app.model.User2
import app.model.WorkoutFrequency
import app.di.BaseApplication
import calendar.model.CalendarType
import com.calnotro.ir.R
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.report.calorie.CalorieChartFragment
import com.calnotro.ir.report.calorie.CalorieChartViewModel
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
import testing.closePermissionSheet
import testing.newProcessWorkManager
import testing.screenshot
import testing.signIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartsTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    @Test
    fun aWeekOfDoneLevelsShowsOnTheCalorieChartDayByDayAndTheMonthTabShowsTheMonth() {
        LocalServer.start()
        newProcessWorkManager(app)
        WorkerInitializer().create(app)
        signIn(component, "09125550005", "charts-token")
        runBlocking {
            component.userRepository.get().cancelCheckout(
                User2(1, "09125550005", "Mina", Gender.FEMALE, 160, 55, 0L, FitnessGoal.FAT_BURNING,
                    TrainingLevel.BEGINNER, WorkoutFrequency.TOW_TO_THREE_TIMES),
            )
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity })
            .setup().get()
        main.closePermissionSheet()

        // this week's days (Saturday to Friday): day i has i % 3 done levels (from the bundle the start put in Room)
        val database = component.database.get().openHelper.readableDatabase
        val levelId = database.query("SELECT workout_level_id FROM workout_level_exercise LIMIT 1").use { it.moveToFirst(); it.getInt(0) }
        val calories = database.query("SELECT calorie FROM workout_level WHERE id = $levelId").use { it.moveToFirst(); it.getInt(0) }
        val weekStart = component.calendarProvider.get().weekStartDate()
        runBlocking {
            for (day in 0 until 7) {
                val date = CalendarDate(weekStart.timeMillis + day * 86_400_000L, weekStart.timeZone, CalendarType.PERSIAN)
                repeat(day % 3) {
                    component.database.get().settingsDao().insert(
                        CompletedLevelEntity(100 + day * 3 + it, levelId, date.timeMillis, date.julianDayNumber, date.month),
                    )
                }
            }
        }

        // the reports tab's calorie card opens the calorie chart
        main.binding.bottomNavBar.selectedItemId = R.id.reportFragment
        shadowOf(Looper.getMainLooper()).idle()
        main.navController.navigate(R.id.action_reportFragment_to_calorieChartFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = awaitMain {
            (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
                .childFragmentManager.fragments.firstOrNull() as? CalorieChartFragment
        }
        val viewModel = ViewModelProvider(fragment)[CalorieChartViewModel::class.java]
        val expected = (0 until 7).map { (it % 3 * calories).toFloat() }
        val week = awaitMain {
            viewModel.uiState.value?.takeIf { state ->
                state.chartEntryModelProducer?.entries?.map { it.y } == expected && state.burnedCalorieStats != null
            }
        }
        assertEquals(RangeMode.WeekRange, week.calendarInfo.calendarMode)
        assertEquals(6 * calories, week.burnedCalorieStats!!.totalBurnedCalorie)
        screenshot(main.window.decorView, "calorie-chart-week")

        // the period selector's "monthly" tab: the range becomes this Persian month, one entry per day
        clickComposeText(fragment.requireView(), app.getString(R.string.label_monthly))
        val today = component.calendarProvider.get().today()
        val days = CalendarType.PERSIAN.calendar.lengthOfMonth(today.year, today.month)
        val month = awaitMain {
            viewModel.uiState.value?.takeIf {
                it.calendarInfo.calendarMode == RangeMode.DayRange && it.chartEntryModelProducer?.entries?.size == days
            }
        }
        assertEquals(RangeMode.DayRange.label(component.calendarProvider.get().let {
            RangeDate(it.monthStart(), it.monthEnd())
        }), month.calendarInfo.formattedDate)
        val inMonth = (0 until 7).filter {
            CalendarDate(weekStart.timeMillis + it * 86_400_000L, weekStart.timeZone, CalendarType.PERSIAN).month == today.month
        }
        assertEquals(inMonth.sumOf { it % 3 * calories }.toFloat(), month.chartEntryModelProducer!!.entries.sumOf { it.y.toDouble() }.toFloat())
    }

    /** Clicks the Compose node under [root] that shows [text], as a touch would. */
    private fun clickComposeText(root: View, text: String) {
        fun composeRoot(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { composeRoot(it) }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val nodes = all(composeRoot(root)!!.semanticsOwner.rootSemanticsNode)
        val index = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val node = nodes.drop(index).first { SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
