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
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import calorie.CalorieChartFragmentBase
import calendar.CalendarMode
import com.calnotro.ir.R
import composeview.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import app.fcm.ViewModelFactory
import javax.inject.Inject
import app.chart.CalorieUiState
import app.calendar.CalendarHeaderScreen
import app.calendar.ChartScreen
import app.calendar.PeriodSelector
import scaffold.SnackbarHost
import screen.prepareNavigation
import screen.prepareScreen
import screen.prepareWindow
import theme.AppTheme
import typography.text12Medium
import typography.text14Black

@AndroidEntryPoint
class CalorieChartFragment : CalorieChartFragmentBase() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Composable
    fun CalorieChartScreen(
        viewModel: CalorieChartViewModel = hiltViewModel(),
        onClickInfo: () -> Unit,
        onClickBack: () -> Unit
    ) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val reset by viewModel.resetSignal
        uiState?.let {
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
        LaunchedEffect(error, ShowErrorCoroutine(error, reset, scaffoldState, context))
        SnackbarHost(
            hostState = scaffoldState,
            topBar = TopBarContent(onClickBack),
            snackbar = {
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
        val modifier = Modifier
            .verticalScroll(rememberScrollState())
       val mood = when (uiState.calendarInfo.mode) {
            CalendarMode.Month -> stringResource(R.string.label_last_month)
            CalendarMode.Week -> stringResource(R.string.label_last_week)
            CalendarMode.Year -> stringResource(R.string.label_last_year)
            null -> stringResource(R.string.label_last_year)
        }

        Column(
            modifier = modifier
        ) {
            PeriodSelector(
                uiState,
                onClickNextDate = onClickNextDate,
                onClickPreviousDate = onClickPreviewsDate,
                onChangeModeToYearly = onChangeModeToYearly,
                onChangeModeToMonthly = onChangeModeToMonthly,
                onChangeModeToWeekly = onChangeModeToWeekly,
                changeDescription = changeDescription
            )
            Spacer(modifier = Modifier.height(15.dp))
            ChartScreen.ChartWithInfo(
                info = uiState,
                icon = R.drawable.ic_calorie_status,
                title = R.string.label_calorie,
                stats = ChartContent(uiState, this@CalorieChartFragment, changeDescription),
                onClickInfo = onClickInfo
            )

            CalendarHeaderScreen.CalendarModeHeader(
                dateRangeDisplay = mood
            ) {
                CalorieTotalsSection(uiState = uiState)
            }
        }

    }

    @Composable
    fun CalorieTotalsSection(
        uiState: CalorieUiState
    ) {

        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)

        Column(
            modifier = modifier
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    getString(R.string.label_total_burned_calorie),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.text12Medium(),
                    color = AppTheme.colors.textSecondary
                )
                Text(
                    getString(R.string.label_daily_average),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.text12Medium(),
                    color = AppTheme.colors.textSecondary
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(
                        R.string.format_calorie_count,
                        uiState.burnedCalorieStats?.totalBurnedCalorie ?: 0
                    ),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.text14Black(),
                    color = AppTheme.colors.textPrimary
                )
                Text(
                    stringResource(
                        R.string.format_calorie_count,
                        uiState.burnedCalorieStats?.average ?: 0
                    ),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.text14Black(),
                    color = AppTheme.colors.textPrimary
                )
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareScreen()
        prepareWindow()
        prepareNavigation()
        return createComposeView {
            CalorieChartScreen(
                onClickInfo = { showIdentificationDialog() },
                onClickBack = { onBack() }
            )
        }
    }
}
