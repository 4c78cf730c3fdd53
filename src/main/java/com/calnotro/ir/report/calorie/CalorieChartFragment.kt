/*
 * Builds a calorie-burn chart screen in Jetpack Compose and hosts it in a fragment. onCreateView
 * first sets up the status bar, window and navigation bar, then returns a compose view that runs
 * CalorieChartScreen. That function collects the view model's flows and passes the state down,
 * together with callbacks bound to the view model, through CalorieChartContent and
 * CalorieChartLayout to CalorieTotalsSection. State moves down as one CalorieUiState, and user
 * actions move back up as lambdas or method references, so none of the composables below the
 * screen hold the view model.
 */
package com.calnotro.ir.report.calorie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import calorie.CalorieChartFragmentBase
import app.calendar3.RangeMode as CalendarMode
import com.calnotro.ir.R
import composeview.ComposeViewFactory
import app.chart.CalorieUiState
import app.charting.PulseAxisValueOverrider
import app.calendar.CalendarModeHeader
import app.calendar.ChartWithInfo
import app.calendar.periodSelector
import app.setup.FragmentSetup.setUpNavigationBar
import app.setup.FragmentSetup.setUpStatusBar
import app.setup.FragmentSetup.setUpWindow
import app.theme.PulseTheme as AppTheme

/**
 * The composables are member functions, so they can use fragment members such as getString,
 * pulseAxisValueOverrider and this@CalorieChartFragment.
 */
class CalorieChartFragment : CalorieChartFragmentBase() {

    // the chart's y range
    val pulseAxisValueOverrider = PulseAxisValueOverrider()

    /**
     * The default view model comes from the aliased viewModel() factory, which gives one instance
     * per owner scope, so recompositions reuse the same view model.
     */
    @Composable
    fun CalorieChartScreen(
        viewModel: CalorieChartViewModel = hiltViewModel(),
        onClickInfo: () -> Unit,
        onClickBack: () -> Unit
    ) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val reset by viewModel.resetSignal.collectAsStateWithLifecycle()
        // Nothing is drawn until uiState emits a non-null value; a null value leaves the
        // composition empty.
        uiState?.let {
            // The first argument is the state, and the value collected from resetSignal fills the
            // error parameter. The trailing ResetAction is passed by position as the reset
            // callback.
            CalorieChartContent(it,
                reset,
                viewModel::changeDescription,
                onClickNextDate = viewModel::nextCalendarRangeDate,
                onClickPreviewsDate = viewModel::previousRangeDate,
                onChangeModeToWeekly = viewModel::changeToWeekly,
                onChangeModeToMonthly = viewModel::changeToMonthly,
                onChangeModeToYearly = ChangeToYearlyAction(viewModel),
                onClickInfo = onClickInfo,
                onClickBack = onClickBack,
                ResetAction(viewModel)
            )
        }
    }

    @Composable
    fun CalorieChartContent(
        uiState: CalorieUiState,
        error: Throwable?,
        changeDescription: (String) -> Unit,
        onClickNextDate: () -> Unit,
        onClickPreviewsDate: () -> Unit,
        onChangeModeToWeekly: () -> Unit,
        onChangeModeToMonthly: () -> Unit,
        onChangeModeToYearly: () -> Unit,
        onClickInfo: () -> Unit,
        onClickBack: () -> Unit,
        reset: () -> Unit,
    ) {
        val scaffoldState = rememberScaffoldState()
        val context = LocalContext.current
        // Keyed on error, so each new value cancels the running coroutine and starts a fresh one.
        // A value equal to the previous one does not start it again.
        LaunchedEffect(error) { ShowErrorCoroutine(error, reset, scaffoldState, context)(this) }
        // The same scaffoldState is given to the Scaffold and to the effect above, so both act on
        // one scaffold.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { TopBarContent(onClickBack).invoke() },
            content = { _ ->
                CalorieChartLayout(
                    uiState,
                    changeDescription,
                    onClickNextDate,
                    onClickPreviewsDate,
                    onChangeModeToWeekly,
                    onChangeModeToMonthly,
                    onChangeModeToYearly,
                    onClickInfo
                )
            }
        )
    }

    @Composable
    fun CalorieChartLayout(
        uiState: CalorieUiState,
        changeDescription: (String) -> Unit,
        onClickNextDate: () -> Unit,
        onClickPreviewsDate: () -> Unit,
        onChangeModeToWeekly: () -> Unit,
        onChangeModeToMonthly: () -> Unit,
        onChangeModeToYearly: () -> Unit,
        onClickInfo: () -> Unit
    ) {
        // Scrolls the whole column, so the chart and the totals can extend past the screen height.
        val modifier = Modifier
            .verticalScroll(rememberScrollState())
       // Chooses the header label from the mode. DayRange shows the last-month label, WeekRange
       // shows the last-week label, and both YearRange and null fall back to the last-year label.
       val mood = when (uiState.calendarInfo.calendarMode) {
            CalendarMode.DayRange -> stringResource(R.string.label_last_month)
            CalendarMode.WeekRange -> stringResource(R.string.label_last_week)
            CalendarMode.YearRange -> stringResource(R.string.label_last_year)
            null -> stringResource(R.string.label_last_year)
        }

        Column(
            modifier = modifier
        ) {
            // Receives every navigation and mode callback unchanged, so period changes go straight
            // to the handlers given by the screen.
            periodSelector(
                uiState,
                onClickNextDate = onClickNextDate,
                onClickPreviewsDate = onClickPreviewsDate,
                onChangeModeToYearly = onChangeModeToYearly,
                onChangeModeToMonthly = onChangeModeToMonthly,
                onChangeModeToWeekly = onChangeModeToWeekly,
                changeDescription = changeDescription
            )
            Spacer(modifier = Modifier.height(15.dp))
            // The chart lambda passes the fragment itself to ChartContent, which gives the chart
            // access to fragment members such as the axis overrider.
            ChartWithInfo(
                uiState = uiState,
                iconRes = R.drawable.ic_calorie_status,
                titleRes = R.string.label_calorie,
                chart = { ChartContent(uiState, this@CalorieChartFragment, changeDescription).invoke() },
                onClickInfo = onClickInfo
            )

            CalendarModeHeader(
                lastCalenderMode = mood
            ) {
                // Totals are drawn inside the header's content slot, below the label chosen by the
                // mode.
                CalorieTotalsSection(uiState = uiState)
            }
        }

    }

    @Composable
    fun CalorieTotalsSection(
        uiState: CalorieUiState
    ) {

        // The totals use the full width with 16dp padding on every side, independent of the scroll
        // modifier on the parent column.
        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)

        Column(
            modifier = modifier
        ) {
            // Each of the two rows gives weight(1f) to both of its texts, so each text takes half
            // the width. Labels and values therefore line up in two columns.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The labels use the fragment's getString, while the values below use
                // stringResource.
                Text(
                    getString(R.string.label_total_burned_calorie),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.text12Medium,
                    color = AppTheme.colors.textSecondary
                )
                Text(
                    getString(R.string.label_daily_average),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.text12Medium,
                    color = AppTheme.colors.textSecondary
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null burnedCalorieStats makes both values fall back to 0, so the section shows
                // 0 instead of staying empty.
                Text(
                    stringResource(
                        R.string.format_calorie_count,
                        uiState.burnedCalorieStats?.totalBurnedCalorie ?: 0
                    ),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.text14Black,
                    color = AppTheme.colors.textPrimary
                )
                Text(
                    stringResource(
                        R.string.format_calorie_count,
                        uiState.burnedCalorieStats?.average ?: 0
                    ),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.text14Black,
                    color = AppTheme.colors.textPrimary
                )
            }
        }

    }

    /**
     * The three setup calls all run before the compose view is created and returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setUpStatusBar(this)
        setUpWindow(this)
        setUpNavigationBar(this)
        // Info and back are bound to this fragment here and are forwarded unchanged through the
        // composables to the scaffold and chart.
        return ComposeViewFactory.create(this) {
            CalorieChartScreen(
                onClickInfo = ShowCalorieGuideAction(this),
                onClickBack = NavigateBackAction(this)
            )
        }
    }
}
