/*
 * Builds a workout-time report screen as a fragment whose whole view is a Compose tree.
 * onCreateView prepares the window and bars, then hosts Screen, which collects the view model's UI
 * state and turns user actions into calls on the model's searchText and dataSource. Screen passes
 * that state and those callbacks to ErrorScaffold, which shows errors as snackbars and lays out
 * Content. Content stacks the period selector, the chart card and a summary of total and
 * daily-average time. Nothing is drawn until the view model emits a first non-null state.
 */
package com.calnotro.ir.report.time

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import timechart.InjectedFragment
import app.calendar3.RangeMode as CalendarMode
import com.calnotro.ir.R
import app.calendar.CalendarModeHeader
import app.calendar.ChartWithInfo
import app.calendar.periodSelector
import composeview.ComposeViewFactory
import androidx.lifecycle.ViewModelProvider.Factory as ReportFactory
import formatting.formatDuration
import javax.inject.Inject
import app.textfield.AppScaffold as InactivityAlarmErrorScaffold
import app.setup.FragmentSetup.setUpNavigationBar
import app.setup.FragmentSetup.setUpStatusBar
import app.setup.FragmentSetup.setUpWindow
import textstyles.text14Black
import textstyles.text15Bold
import app.theme.PulseTheme
import app.chart.TimeUiState
import app.charting.PulseAxisValueOverrider

/**
 * Hosts the report; the back and info actions are wired in onCreateView, not in the composables.
 */
class TimeChartFragment : InjectedFragment() {

    /**
     * lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ReportFactory

    /**
     * The model parameter defaults to the view model from viewModel(), so callers normally pass
     * only the two navigation callbacks.
     */
    @Composable
    fun Screen(
        model: TimeChartViewModel = hiltViewModel(),
        onClickInfo: () -> Unit,
        onClickBack: () -> Unit
    ) {
        // Collection runs only while the lifecycle is at least STARTED, so updates pause while the
        // screen is in the background.
        val uiState by model.uiState.collectAsStateWithLifecycle()
        // Until the first state arrives the screen stays empty rather than drawing a placeholder.
        if (uiState != null) {
            // The error is read once per recomposition, not collected like uiState.
            val exception = model.error.value
            // Search text is written straight into the model's state and is not filtered here.
            val onChangeDescription: (String) -> Unit = {
                model.searchText.value = it
            }
            // The two date callbacks step the range forward or back by delegating to the data
            // source.
            val onClickNextDate: () -> Unit = {
                model.dataSource.nextCalendarRangeDate()
            }
            val onClickPreviewsDate: () -> Unit = {
                model.dataSource.previousRangeDate()
            }
            // Mode changes also go to the data source, which then owns the current range.
            val onChangeModeToWeekly: () -> Unit = {
                model.dataSource.changeToWeekly()
            }
            val onChangeModeToMonthly: () -> Unit = {
                model.dataSource.changeToMonthly()
            }
            val onChangeModeToYearly: () -> Unit = ChangeToYearlyFunction(model)
            val onReset: () -> Unit = ResetFunction(model)

            // A delegated property cannot be smart-cast, so the null check above does not narrow
            // uiState and the non-null assertion is still needed.
            ErrorScaffold(
                uiState = uiState!!,
                exception = exception,
                changeDescription = onChangeDescription,
                onClickNextDate = onClickNextDate,
                onClickPreviewsDate = onClickPreviewsDate,
                onChangeModeToWeekly = onChangeModeToWeekly,
                onChangeModeToMonthly = onChangeModeToMonthly,
                onChangeModeToYearly = onChangeModeToYearly,
                onClickInfo = onClickInfo,
                onClickBack = onClickBack,
                reset = onReset,
            )
        }
    }

    /**
     * Lays out the screen's scrollable body; it takes context as a parameter so Summary can format
     * durations without reading LocalContext again.
     */
    @Composable
    fun Content(
        uiState: TimeUiState,
        context: Context,
        changeDescription: (String) -> Unit,
        onClickNextDate: () -> Unit,
        onClickPreviewsDate: () -> Unit,
        onChangeModeToWeekly: () -> Unit,
        onChangeModeToMonthly: () -> Unit,
        onChangeModeToYearly: () -> Unit,
        onClickInfo: () -> Unit,
    ) {
        // The when has no else branch, so it compiles only while these cases cover every mode;
        // adding a mode means adding its label here.
        val textLabel = when (uiState.calendarInfo.calendarMode) {
            CalendarMode.DayRange -> stringResource(R.string.label_last_month)
            CalendarMode.WeekRange -> stringResource(R.string.label_last_week)
            CalendarMode.YearRange -> stringResource(R.string.label_last_year)
            // No calendar mode yet: fall back to the yearly label
            null -> stringResource(R.string.label_last_year)
        }

        // Vertical scrolling lets the selector, chart and summary extend past the screen height.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // Arguments are passed by position, so their order must match periodSelector's
            // parameter order.
            periodSelector(
                uiState,
                onChangeModeToWeekly,
                onChangeModeToMonthly,
                onChangeModeToYearly,
                changeDescription,
                onClickPreviewsDate,
                onClickNextDate
            )

            Spacer(modifier = Modifier.height(15.dp))

            // The chart card receives the icon, the title, a lambda that draws the chart and the
            // info callback.
            ChartWithInfo(
                uiState,
                R.drawable.ic_time_status,
                R.string.label_time,
                { TimeChartContent(uiState, this@TimeChartFragment, changeDescription, 0).invoke() },
                onClickInfo,
            )

            // The summary sits under a header whose text depends on the current range mode.
            CalendarModeHeader(textLabel) {
                Summary(uiState, context)
            }
        }
    }

    @Composable
    fun ErrorScaffold(
        uiState: TimeUiState,
        exception: Throwable?,
        changeDescription: (String) -> Unit,
        onClickNextDate: () -> Unit,
        onClickPreviewsDate: () -> Unit,
        onChangeModeToWeekly: () -> Unit,
        onChangeModeToMonthly: () -> Unit,
        onChangeModeToYearly: () -> Unit,
        onClickInfo: () -> Unit,
        onClickBack: () -> Unit,
        reset: () -> Unit
    ) {
        // Remembered, so one scaffold state survives recomposition and is shared by the snackbar
        // effect and the scaffold.
        val scaffoldState = rememberScaffoldState()
        val context = LocalContext.current
        // Keyed on the exception, so each new exception cancels the running effect and starts a
        // fresh one; the same exception does not show again on recomposition.
        LaunchedEffect(
            exception,
            ErrorSnackbarEffect(exception, reset, scaffoldState, context)
        )

        // The top bar's back action and the body are supplied as slots of this scaffold.
        InactivityAlarmErrorScaffold(
            scaffoldState = scaffoldState,
            topBar = { TimeChartTopBar(0, onClickBack).invoke() },
            content = {
                Content(
                    uiState = uiState,
                    context = context,
                    changeDescription = changeDescription,
                    onClickNextDate = onClickNextDate,
                    onClickPreviewsDate = onClickPreviewsDate,
                    onChangeModeToWeekly = onChangeModeToWeekly,
                    onChangeModeToMonthly = onChangeModeToMonthly,
                    onChangeModeToYearly = onChangeModeToYearly,
                    onClickInfo = onClickInfo,
                )
            }
        )
    }

    /**
     * Two rows with equal weights put each value directly under its label, splitting the width in
     * half.
     */
    @Composable
    fun Summary(
        uiState: TimeUiState,
        context: Context
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // getString here is the fragment's own, so it needs the fragment attached to a
                // context.
                Text(
                    text = getString(R.string.label_total_workout_time),
                    style = PulseTheme.typography.text15Bold(),
                    color = PulseTheme.colors.labelText,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = getString(R.string.label_daily_average),
                    style = PulseTheme.typography.text15Bold(),
                    color = PulseTheme.colors.labelText,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // When stats are missing, both values format a duration of 0 rather than hiding
                // the row.
                val workoutTimeStats = uiState.workoutTimeStats
                Text(
                    formatDuration(context, workoutTimeStats?.totalWorkoutTime ?: 0),
                    style = PulseTheme.typography.text14Black(),
                    color = PulseTheme.colors.valueText,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = formatDuration(context, workoutTimeStats?.averageWorkoutTime ?: 0),
                    style = PulseTheme.typography.text14Black(),
                    color = PulseTheme.colors.valueText,
                    modifier = Modifier.weight(1f)
                )
            }
        }

    }

    /**
     * The window, status bar and navigation bar are set up before the Compose view is created and
     * returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setUpStatusBar(this)
        setUpWindow(this)
        setUpNavigationBar(this)
        // Info opens the description fragment; back goes through the activity's back handling.
        return ComposeViewFactory.create(this) {
            Screen(
                onClickInfo = {
                    changeDescriptionFragment()
                },
                onClickBack = {
                    requireActivity().onBackPressed()
                }
            )
        }
    }

    // the chart's y range
    val pulseAxisValueOverrider = PulseAxisValueOverrider()

    // the chart card's info icon: the time guide sheet
    fun changeDescriptionFragment() = ShowGuideAction(this).invoke()
}
