/*
 * Builds the reports screen with Jetpack Compose. ReportsRoute collects the view model's UI state
 * and passes it, along with navigation callbacks, to ReportScreen, which shows failed loads in a
 * snackbar and then hands off to ReportScreenContent. The content is one scrolling column: today's
 * minutes, calories and weight come first. Next comes either a prompt to complete data or a BMI
 * card, chosen by bmiSectionViewState, and then three weekly chart cards. Several composables cast
 * todayAndBmiStatus to ResourceSuccess without checking, so they must only be reached through the
 * branches in ReportScreenContent that test it. One remembered MutableInteractionSource is shared
 * by every clickable chart card and chart overlay, and none of them draws a press indication.
 */
package app.report.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.report.ui.ChartViewFactory
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import app.calendar.showWeeklyChart
import app.charting.ChartType
import com.calnotro.ir.report.main.ReportsViewModel
import app.format.formatDeviation
import app.util.getErrorMessage
import app.components.PulseButton as PrimaryButton
import app.components.PulseButton as SecondaryButton
import app.textfield.AppScaffold
import app.theme.PulseTheme
import bmi.BmiCategory
import bmi.BmiView
import com.calnotro.ir.R
import core.result.Resource2
import kotlin.math.abs

/**
 * Card for one weekly chart: a header with icon, title and trailing arrow, then the caller's chart
 * slot, then two date labels at the two ends of a row. icon and label are resource ids resolved
 * with painterResource and stringResource. The whole card calls onChartClick. Callers also pass
 * the same callback to the overlay inside the chart slot, so a tap anywhere leads to the same
 * screen.
 */
@Composable
fun ReportChartCard(
    uiState: ReportUiState,
    modifier: Modifier = Modifier,
    icon: Int,
    label: Int,
    interactionSource: MutableInteractionSource,
    chart: @Composable () -> Unit,
    onChartClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) { onChartClick() },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = PulseTheme.colors.surface,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(icon), contentDescription = "")
                // Padding on an empty Spacer adds to both sides, so this gap is 16dp wide, not
                // 8dp.
                Spacer(modifier = Modifier.padding(8.dp))
                Text(
                    text = stringResource(label),
                    color = PulseTheme.colors.textPrimary,
                    style = PulseTheme.typography.titleMedium,
                )
                // The weighted spacer takes all the leftover width, which pushes the arrow image
                // to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Image(painterResource(R.drawable.ic_arrow_left_small), contentDescription = "")
            }
            Spacer(modifier = Modifier.height(20.dp))

            chart()

            // SpaceBetween puts the first date label at the start edge and the second at the end
            // edge, under the chart.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = uiState.startAndEndRange.startWeekEndInString,
                    color = PulseTheme.colors.textTertiary,
                    style = PulseTheme.typography.bodySmall,
                )
                Text(
                    text = uiState.startAndEndRange.startWeekDateInString,
                    color = PulseTheme.colors.textTertiary,
                    style = PulseTheme.typography.bodySmall,
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

/**
 * Shown in place of the BMI card when bmiSectionViewState is Hidden. It asks the user to finish
 * entering data and calls onNavigateToWizard when the button is pressed.
 */
@Composable
fun CompleteDataPrompt(onNavigateToWizard: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = PulseTheme.shapes.medium,
        backgroundColor = PulseTheme.colors.surface,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.msg_complete_your_data),
                color = PulseTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = PulseTheme.typography.titleSmall,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // SecondaryButton and PrimaryButton are both import aliases of PulseButton, so they
            // differ only in their names here.
            SecondaryButton(
                onClick = onNavigateToWizard,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.label_complete_data))
            }
        }
    }
}

/**
 * BMI card. It copies the BMI value, the deviation from ideal weight and the user name out of the
 * success state. From these it builds a three-part summary sentence and shows either an
 * enter-weight button or today's weight with an edit link.
 */
@Composable
fun BmiSection(
    uiState: ReportUiState,
    onNavigateToEnterWeight: () -> Unit,
    onNavigateToBmiGuide: (bmi: Float) -> Unit,
    context: Context,
) {
    val bmi = remember { mutableFloatStateOf(0.0f) }
    val bmiStatus = remember { mutableFloatStateOf(0.0f) }
    val userName = remember { mutableStateOf("") }

    val todayWeight = remember { mutableStateOf("") }
    // Precondition: todayAndBmiStatus must be ResourceSuccess, or this cast throws.
    // ReportScreenContent calls this only inside its success branch and only when the state is not
    // Hidden.
    val result = (uiState.todayAndBmiStatus as Resource2.ResourceSuccess).data.bmiSectionViewState
    when (result) {
        is ReportButtonState.VisibleChartWithEditTodayWeightButton -> {
            bmi.floatValue = result.bodyMassIndex
            bmiStatus.floatValue = result.weightDeviationFromIdeal
            userName.value = result.userName
        }

        is ReportButtonState.VisibleChartWithEnterTodayWeightButton -> {
            bmi.floatValue = result.bodyMassIndex
            bmiStatus.floatValue = result.weightDeviationFromIdeal
            userName.value = result.userName
        }

        else -> Unit
    }
    // toInt truncates toward zero before abs. For example, a deviation of -3.7 becomes -3 and then
    // 3, so the text shows 3 and drops the fraction.
    val diffWeightText = formatDeviation(context, abs(bmiStatus.floatValue.toInt()))
    // The sign picks the message. A deviation of -2.0 selects msg_decrease_weight; 0 or any
    // positive value selects msg_increase_weight.
    val weightDiff = if (bmiStatus.floatValue < 0f) {
        stringResource(R.string.msg_decrease_weight, diffWeightText)
    } else {
        stringResource(R.string.msg_increase_weight, diffWeightText)
    }

    // Three cases. A BMI inside NORMAL with a deviation below 1 in size gives the ideal message
    // (0.6 qualifies, 1.0 does not). A BMI inside NORMAL with a larger deviation gives the normal
    // message. A BMI outside NORMAL gives the deviation message. Each message is filled with the
    // user name.
    todayWeight.value = if (BmiCategory.NORMAL.contains(bmi.floatValue)) {
        if (abs(bmiStatus.floatValue) < 1) {
            stringResource(id = R.string.msg_weight_is_ideal, userName.value)
        } else {
            stringResource(id = R.string.msg_weight_is_normal_second, userName.value)
        }
    } else {
        stringResource(id = R.string.msg_weight_deviation_from_ideal_second, userName.value)
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = PulseTheme.shapes.medium,
        backgroundColor = PulseTheme.colors.surface,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_body), contentDescription = "")
                Spacer(modifier = Modifier.padding(8.dp))
                Text(
                    text = stringResource(R.string.label_bmi),
                    color = PulseTheme.colors.textPrimary,
                    style = PulseTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        // Passes the BMI value as it was at the last recomposition to the guide
                        // screen.
                        onNavigateToBmiGuide.invoke(bmi.floatValue)
                    }
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            BmiIndicator(bmi.floatValue)

            Spacer(modifier = Modifier.height(20.dp))
            val fontStyle = PulseTheme.typography.bodyLarge.fontStyle
            // The summary is three styled runs, each followed by two spaces: the status sentence
            // in secondary colour, the weight change in bold primary colour, and then label_donee
            // in secondary colour.
            val summary = buildAnnotatedString {
                withStyle(SpanStyle(color = PulseTheme.colors.textSecondary, fontStyle = fontStyle)) {
                    append(todayWeight.value)
                    append("  ")
                }
                withStyle(
                    SpanStyle(
                        color = PulseTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontStyle = PulseTheme.typography.bodyLarge.fontStyle,
                    )
                ) {
                    append(weightDiff)
                    append("  ")
                }
                withStyle(
                    SpanStyle(
                        color = PulseTheme.colors.textSecondary,
                        fontStyle = PulseTheme.typography.bodyLarge.fontStyle,
                    )
                ) {
                    append(stringResource(R.string.label_donee))
                    append("  ")
                }
            }
            Text(
                text = summary,
                textAlign = TextAlign.Start,
                style = PulseTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The Enter state shows only the button. Every other state reaching this line shows a
            // divider and TodayWeightCard, which requires the Edit state.
            if (result is ReportButtonState.VisibleChartWithEnterTodayWeightButton) {
                PrimaryButton(
                    onClick = onNavigateToEnterWeight,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = stringResource(R.string.label_enter_today_weight))
                }
            } else {
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(PulseTheme.colors.divider)
                )
                Spacer(modifier = Modifier.height(16.dp))
                TodayWeightCard(uiState, onNavigateToEnterWeight)
            }
        }
    }
}

/**
 * Hosts a classic Android view made by ChartViewFactory. Compose creates the view once. It runs
 * update again whenever the bmi argument changes on recomposition, so the view's bmiValue follows
 * the latest BMI.
 */
@Composable
fun BmiIndicator(bmi: Float) {
    AndroidView(
        factory = ChartViewFactory,
        modifier = Modifier.fillMaxWidth(),
        update = {
            it.bmiValue = bmi
        }
    )
}

/**
 * One column of the today-status row: an icon, then the number in large type, then its unit string
 * underneath.
 */
@Composable
fun StatusItem(@DrawableRes icon: Int, value: Int, @StringRes unit: Int) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painterResource(id = icon),
            contentDescription = "",
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = "$value",
            color = PulseTheme.colors.textPrimary,
            style = PulseTheme.typography.titleLarge,
        )
        Text(
            text = stringResource(unit),
            color = PulseTheme.colors.textSecondary,
            style = PulseTheme.typography.bodySmall,
        )
    }
}

/**
 * Status card with three StatusItem columns for workout minutes, burned calories and weight. Each
 * is spaced 60dp from the next and centred in the row.
 */
@Composable
fun TodayReportStatus(uiState: ReportUiState) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = PulseTheme.shapes.medium,
        backgroundColor = PulseTheme.colors.surface,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.label_today_report_status),
                color = PulseTheme.colors.textPrimary,
                style = PulseTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Spacer(modifier = Modifier.fillMaxWidth().height(2.dp).background(PulseTheme.colors.divider))
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Any status other than ResourceSuccess, such as loading or error, shows 0 for all
                // three values. Only success reads todayReportStatus.
                StatusItem(R.drawable.ic_time_status,
                    value = if (uiState.todayAndBmiStatus is Resource2.ResourceSuccess) uiState.todayAndBmiStatus.data.todayReportStatus.totalMinuteWorkout else 0,
                    unit = R.string.label_minute,)
                Spacer(modifier = Modifier.width(60.dp))
                StatusItem(R.drawable.ic_calorie_status,
                    value = if (uiState.todayAndBmiStatus is Resource2.ResourceSuccess) uiState.todayAndBmiStatus.data.todayReportStatus.burnedCalorie else 0,
                    unit = R.string.label_calorie,)
                Spacer(modifier = Modifier.width(60.dp))
                StatusItem(R.drawable.ic_weight_status,
                    value = if (uiState.todayAndBmiStatus is Resource2.ResourceSuccess) uiState.todayAndBmiStatus.data.todayReportStatus.weight else 0,
                    unit = R.string.label_kilogram,)
            }
        }
    }
}

/**
 * Row with today's weight in kilograms and an edit link at its end, which calls onEditTodayWeight.
 */
@Composable
fun TodayWeightCard(uiState: ReportUiState, onEditTodayWeight: () -> Unit) {
    // Precondition: the state must be ResourceSuccess with VisibleChartWithEditTodayWeightButton,
    // or the casts throw. BmiSection reaches this only in its non-Enter branch.
    val result = (uiState.todayAndBmiStatus as Resource2.ResourceSuccess).data.bmiSectionViewState as ReportButtonState.VisibleChartWithEditTodayWeightButton
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.label_today_weight),
            color = PulseTheme.colors.textPrimary,
            style = PulseTheme.typography.labelLarge,
        )
        Text(
            text = "${result.todayWeight}",
            modifier = Modifier.padding(horizontal = 10.dp),
            color = PulseTheme.colors.textPrimary,
            style = PulseTheme.typography.bodyLarge,
        )
        Text(
            text = stringResource(id = R.string.label_kilogram),
            color = PulseTheme.colors.textPrimary,
            style = PulseTheme.typography.bodyLarge,
        )
        // The weighted spacer takes up the remaining width, which pushes the edit link to the
        // trailing edge.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        Row(
            modifier = Modifier.clickable { onEditTodayWeight() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.label_edit),
                color = PulseTheme.colors.primary,
                style = PulseTheme.typography.labelMedium,
            )
            Icon(
                painterResource(id = R.drawable.ic_arrow_left_small),
                contentDescription = "",
                tint = PulseTheme.colors.primary,
            )
        }
    }
}

/**
 * Lays out the screen body in order: status card, the BMI area, the weight chart card, then the
 * calorie and time chart cards side by side.
 */
@Composable
fun ReportScreenContent(
    uiState: ReportUiState,
    interactionSource: MutableInteractionSource,
    onNavigateToWizard: () -> Unit,
    onNavigateToEnterWeight: () -> Unit,
    onNavigateToBmiGuide: (bmi: Float) -> Unit,
    onNavigateWeightChart: () -> Unit,
    onNavigateTimeChart: () -> Unit,
    onNavigateCalorieChart: () -> Unit,
    context: Context,
) {

    // Padding comes before verticalScroll, so the 16dp margin sits around the scrolling viewport
    // rather than scrolling with the content.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        TodayReportStatus(uiState)
        Spacer(modifier = Modifier.height(16.dp))
        // Only a successful load renders anything here. Loading and error states skip the BMI
        // area, and the status card above shows zeros.
        when (uiState.todayAndBmiStatus) {
            is Resource2.ResourceSuccess -> {
                when (uiState.todayAndBmiStatus.data.bmiSectionViewState) {
                    is ReportButtonState.Hidden -> {
                        CompleteDataPrompt(onNavigateToWizard)
                    }
                    else -> {
                        BmiSection(uiState,
                            onNavigateToEnterWeight,
                            onNavigateToBmiGuide = onNavigateToBmiGuide,
                            context = context)
                    }
                }
            }
            else -> Unit
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Weight chart card at full width. Its chart slot stacks the weekly chart with a 50dp
        // clickable box that covers the chart's top-left area. The box is drawn after the chart,
        // so it sits on top and receives taps first.
        ReportChartCard(uiState,
            icon = R.drawable.ic_weight_status,
            label = R.string.label_weight,
            interactionSource = interactionSource,
            chart = {
                Box {
                    showWeeklyChart(uiState.weightChartEntryModelProducer, ChartType.WEEKLY_WEIGHT)
                    // Transparent layer that turns taps on the chart into navigation
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .clickable(interactionSource = interactionSource, indication = null) {
                                onNavigateWeightChart()
                            }
                    )
                }
            },
            onChartClick = onNavigateWeightChart,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Each card has weight 1f, so after the 10dp spacer the two cards split the row's width
        // equally.
        Row(modifier = Modifier.fillMaxWidth()) {
            ReportChartCard(uiState,
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_calorie_status,
                label = R.string.label_calorie,
                interactionSource = interactionSource,
                chart = {
                    Box {
                        showWeeklyChart(uiState.calorieChartEntryModelProducer, ChartType.WEEKLY_CALORIE)
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .clickable(interactionSource = interactionSource, indication = null) {
                                    onNavigateCalorieChart()
                                }
                        )
                    }
                },
                onChartClick = onNavigateCalorieChart,
            )
            Spacer(modifier = Modifier.width(10.dp))
            ReportChartCard(uiState,
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_time_status,
                label = R.string.label_time,
                interactionSource = interactionSource,
                chart = {
                    Box {
                        showWeeklyChart(uiState.timeChartEntryModelProducer, ChartType.WEEKLY_TIME)
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .clickable(interactionSource = interactionSource, indication = null) {
                                    onNavigateTimeChart()
                                }
                        )
                    }
                },
                onChartClick = onNavigateTimeChart,
            )
        }
        Spacer(modifier = Modifier.height(50.dp))
    }
}

/**
 * Adds a scaffold with a snackbar host around the content and reacts to load errors. reset is
 * called after each error so that the error is handled once.
 */
@Composable
fun ReportScreen(
    uiState: ReportUiState,
    interactionSource: MutableInteractionSource,
    onNavigateToWizard: () -> Unit,
    onNavigateToEnterWeight: () -> Unit,
    onNavigateToBmiGuide: (bmi: Float) -> Unit,
    onNavigateWeightChart: () -> Unit,
    onNavigateTimeChart: () -> Unit,
    onNavigateCalorieChart: () -> Unit,
    reset: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    // Keyed on todayAndBmiStatus, so the effect restarts whenever the status changes. showSnackbar
    // suspends until the snackbar is dismissed, which means reset runs only after that. If the
    // status changes while the snackbar is showing, the coroutine is cancelled and this run's
    // reset is skipped.
    LaunchedEffect(uiState.todayAndBmiStatus) {
        if (uiState.todayAndBmiStatus is Resource2.Error) {
            uiState.todayAndBmiStatus.run {
                // showDialog decides whether the user sees the error message. reset still runs
                // either way.
                if (showDialog) {
                    scaffoldState.snackbarHostState.showSnackbar(getErrorMessage(context, error))
                }
            }
            reset()
        }
    }
    AppScaffold(
        scaffoldState = scaffoldState,
    ) {
        ReportScreenContent(
            uiState = uiState,
            interactionSource = interactionSource,
            onNavigateToWizard = onNavigateToWizard,
            onNavigateToEnterWeight = onNavigateToEnterWeight,
            onNavigateToBmiGuide = onNavigateToBmiGuide,
            onNavigateWeightChart = onNavigateWeightChart,
            onNavigateTimeChart = onNavigateTimeChart,
            onNavigateCalorieChart = onNavigateCalorieChart,
            context = context
        )
    }
}

/**
 * Entry point that connects the view model to the screen. The view model defaults to the one
 * scoped by viewModel(), and reset is passed down as a method reference.
 */
@Composable
fun ReportsRoute(
    viewModel: ReportsViewModel = viewModel(),
    onNavigateToWizard: () -> Unit,
    onNavigateToEnterWeight: () -> Unit,
    onNavigateToBmiGuide: (bmi: Float) -> Unit,
    onNavigateWeightChart: () -> Unit,
    onNavigateTimeChart: () -> Unit,
    onNavigateCalorieChart: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The state
    // is nullable, and nothing is drawn until the first non-null value arrives.
    val uiStateTemp by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so that the same interaction source survives recomposition and is shared by every
    // chart card and overlay.
    val interactionSource = remember { MutableInteractionSource() }
    uiStateTemp?.let { uiState ->
        ReportScreen(
            uiState = uiState,
            interactionSource = interactionSource,
            onNavigateToWizard = onNavigateToWizard,
            onNavigateToEnterWeight = onNavigateToEnterWeight,
            onNavigateToBmiGuide = onNavigateToBmiGuide,
            onNavigateWeightChart = onNavigateWeightChart,
            onNavigateTimeChart = onNavigateTimeChart,
            onNavigateCalorieChart = onNavigateCalorieChart,
            reset = viewModel::reset
        )
    }

}
