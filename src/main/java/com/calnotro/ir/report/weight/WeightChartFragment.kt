/*
 * Shows a weight report screen in Compose inside a Hilt fragment. The fragment builds a
 * ComposeView whose root collects `WeightChartViewModel.uiState` and passes it, with callbacks
 * into the view model, down through layout, body and summary composables. Period and mode changes
 * flow up through those callbacks, and new state flows back down and recomposes the screen. Errors
 * from the view model are shown once in a snackbar and then cleared through `reset`. The info
 * button opens the weight guide bottom sheet, and the back button navigates up.
 */
package com.calnotro.ir.report.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import weight.chart.HiltFragmentBase as ChartBaseFragment
import app.chart.WeightChartUiState
import com.calnotro.ir.R
import app.calendar.ChartWithInfo as ChartCard
import app.calendar.periodSelector as ChartPeriodHeader
import app.calendar.CalendarModeHeader as SummaryCard
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import composeview.ComposeViewFactory
import javax.inject.Inject
import kotlin.math.abs
import app.calendar3.RangeMode as ChartMode
import app.textfield.AppScaffold
import app.setup.FragmentSetup.setUpNavigationBar
import app.setup.FragmentSetup.setUpStatusBar
import app.setup.FragmentSetup.setUpWindow
import theme.labelStyle
import theme.valueStyle
import units.convertWeightUnitsToString
import app.util.getErrorMessage
import androidx.navigation.fragment.findNavController
import app.calendar.showChart
import app.charting.PulseAxisValueOverrider
import app.helpers.navigateSafely
import app.textfield.BackButton
import com.calnotro.ir.report.guide.ValroVioMode
import report.guide.args.ActionToValroVioBottomSheet

@AndroidEntryPoint
class WeightChartFragment : ChartBaseFragment() {

	/**
	 * Late-initialised and filled by Hilt; reading it before injection throws.
	 */
	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// These three setup calls run on every view creation, before the Compose content is built.
		setUpWindow(this)
		setUpStatusBar(this)
		setUpNavigationBar(this)

		// The lambda only wires fragment navigation into the screen; all data comes from the view
		// model inside `WeightChartScreen`.
		return ComposeViewFactory.create(this) {
			WeightChartScreen(
				onClickInfo = { openWeightGuide() },
				onClickBack = { navigateBack() }
			)
		}

	}

	// -------------------------------------------------------------------------------------------
	// APIs - Composables
	// -------------------------------------------------------------------------------------------
	@Composable
	fun WeightChartScreen(
		model: WeightChartViewModel = hiltViewModel(),
		onClickInfo: () -> Unit,
		onClickBack: () -> Unit
	) {
		// While the collected state is still null, the function returns early and composes
		// nothing, so the layout below always receives a non-null state.
		val uiState = model.uiState.collectAsStateWithLifecycle().value ?: return
		// Each UI event is forwarded unchanged to the matching view model method, so this
		// composable holds no state of its own.
		WeightChartLayout(
			uiState = uiState,
			error = model.error.value,
			changeDescription = { description -> model.changeDescription(description) },
			onClickNextDate = { model.onClickNext() },
			onClickPreviewsDate = { model.onClickPrevious() },
			onChangeModeToWeekly = { model.onChangeModeToWeekly() },
			onChangeModeToMonthly = { model.onChangeModeToMonthly() },
			onChangeModeToYearly = { model.onChangeModeToYearly() },
			onClickInfo = onClickInfo,
			onClickBack = onClickBack,
			reset = { model.reset() }
		)
	}

	@Composable
	fun WeightChartLayout(
		uiState: WeightChartUiState,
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
		// The scaffold state is remembered across recompositions, so the same snackbar host
		// survives state updates.
		val scaffoldState = rememberScaffoldState()
		val context = LocalContext.current

		// Keyed on `error`, so the effect restarts only when a different throwable arrives.
		// `showSnackbar` suspends until the snackbar is dismissed, and only then is `reset`
		// called. If a new error arrives first, the running effect is cancelled and `reset` is
		// skipped for the old one.
		LaunchedEffect(error) {
			error?.let { throwable ->
				scaffoldState.snackbarHostState.showSnackbar(
					context.getErrorMessage(throwable)
				)
				reset()
			}
		}

		// Only the back callback reaches the toolbar; `error` and `reset` stay at this level and
		// are not passed to the body.
		AppScaffold(
			scaffoldState = scaffoldState,
			topBar = { WeightToolbar(onClickBack = onClickBack, modifier = Modifier.fillMaxWidth()) },
			content = {
				WeightChartBody(
					uiState,
					changeDescription,
					onClickNextDate,
					onClickPreviewsDate,
					onChangeModeToWeekly,
					onChangeModeToMonthly,
					onChangeModeToYearly,
					onClickInfo,
				)
			}

		)

	}

	@Composable
	fun WeightChartBody(
		uiState: WeightChartUiState,
		changeDescription: (String) -> Unit,
		onClickNextDate: () -> Unit,
		onClickPreviewsDate: () -> Unit,
		onChangeModeToWeekly: () -> Unit,
		onChangeModeToMonthly: () -> Unit,
		onChangeModeToYearly: () -> Unit,
		onClickInfo: () -> Unit
	) {
		// Chooses the summary heading from the period mode. For example, `WeekRange` gives the
		// last-week label, `DayRange` gives the last-month label, and both `YearRange` and a null
		// mode give the last-year label.
		val type = when (uiState.period.mode) {
			ChartMode.WeekRange -> stringResource(R.string.label_last_week)
			ChartMode.DayRange -> stringResource(R.string.label_last_month)
			ChartMode.YearRange -> stringResource(R.string.label_last_year)
			null -> stringResource(R.string.label_last_year)
		}
		Column(
			modifier = Modifier
				.verticalScroll(rememberScrollState()), // Make the content scrollable
		) {

			// The header gets the full state plus the mode and step callbacks. `changeDescription`
			// is passed both here and to the chart.
			ChartPeriodHeader(
				uiState,
				onChangeModeToWeekly,
				onChangeModeToMonthly,
				onChangeModeToYearly,
				changeDescription,
				onClickPreviewsDate,
				onClickNextDate
			)
			Spacer(Modifier.height(15.dp))
			// The card draws the weight icon and title and hosts the chart lambda, which is
			// invoked with the same state.
			ChartCard(
				uiState,
				iconRes = R.drawable.ic_weight_status,
				titleRes = R.string.label_weight,
				chart = {
					images_explanation_weight(uiState, changeDescription)
				},
				onClickInfo = onClickInfo
			)

			// Shows the heading chosen above over the weight summary content.
			SummaryCard(
				type, customState = {
					WeightSummary(uiState = uiState)
				})

		}

	}


	/**
	 * Turns `weightStats` and `distanceToIdealWeight` into a two-by-two grid: change next to
	 * distance on top, max next to min below.
	 */
	@Composable
	fun WeightSummary(uiState: WeightChartUiState) {
		val context = LocalContext.current
		// A missing `weightStats` counts as 0, which gives the no-change label.
		val diff = uiState.weightStats?.change ?: 0
		// The sign is removed before formatting, because the direction is carried by the message
		// choice below. For example, a change of -3 formats 3 and uses the decrease message.
		val valString = context.convertWeightUnitsToString(abs(diff))
		// `year` holds the formatted maximum and `month` the formatted minimum; both fall back to
		// 0 when stats are missing.
		val year = context.convertWeightUnitsToString(uiState.weightStats?.max ?: 0)
		val month = context.convertWeightUnitsToString(uiState.weightStats?.min ?: 0)

		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(16.dp)
		) {

			val changeText = if (diff == 0) {
				stringResource(R.string.label_not_change)
			} else if (diff < 0) {
				stringResource(R.string.msg_decrease_weight, valString)
			} else {
				stringResource(R.string.msg_increase_weight, valString)
			}


			val text = requireContext().convertWeightUnitsToString(abs(uiState.distanceToIdealWeight))
			// The range check is true for any positive distance. For example, 5 gives the increase
			// message with "5", 0 gives the ideal-weight label, and -5 gives the decrease message
			// with the absolute value "5".
			val distanceToTheIdealWeight = if (uiState.distanceToIdealWeight in 1..Int.MAX_VALUE) {
				stringResource(R.string.msg_increase_weight, text)
			} else if (uiState.distanceToIdealWeight == 0) {
				stringResource(R.string.label_ideal_weight, text)
			} else {
				stringResource(R.string.msg_decrease_weight, text)
			}
			Row(
				modifier = Modifier.fillMaxWidth(1f)
			) {

				Text(
					text = getString(R.string.label_weight_changes),
					style = MaterialTheme.typography.labelStyle,
					color = MaterialTheme.colorScheme.secondary,
					modifier = Modifier.weight(1f)
				)
				Text(
					text = getString(R.string.label_distance_to_ideal_weight),
					style = MaterialTheme.typography.labelStyle,
					color = MaterialTheme.colorScheme.secondary,
					modifier = Modifier.weight(1f)
				)
			}

			Row(
				modifier = Modifier.fillMaxWidth(1f),
				verticalAlignment = Alignment.CenterVertically,
			) {

				Text(
					text = changeText,
					style = MaterialTheme.typography.valueStyle,
					color = MaterialTheme.colorScheme.onSurface,
					modifier = Modifier.weight(1f)
				)

				Row(
					modifier = Modifier
						.weight(1f),
					verticalAlignment = Alignment.CenterVertically,
				) {
					Text(
						text = distanceToTheIdealWeight,
						style = MaterialTheme.typography.valueStyle,
						color = MaterialTheme.colorScheme.onSurface
					)

					// The arrow follows the sign of the distance. A distance of 0 shows no image,
					// so only the ideal label is displayed.
					if (uiState.distanceToIdealWeight > 0) {
						Image(
							painter = painterResource(R.drawable.ic_arrow_up), contentDescription = ""
						)
					} else if (uiState.distanceToIdealWeight < 0) {
						Image(
							painter = painterResource(R.drawable.ic_arrow_down_fill),
							contentDescription = ""
						)
					}
				}

			}

			// Separates the change row from the max/min rows.
			Spacer(Modifier.height(10.dp))

			Row(
				modifier = Modifier.fillMaxWidth(1f)
			) {
				Text(
					text = getString(R.string.label_max_weight),
					style = MaterialTheme.typography.labelStyle,
					color = MaterialTheme.colorScheme.secondary,
					modifier = Modifier.weight(1f)
				)

				Text(
					text = getString(R.string.label_min_weight),
					style = MaterialTheme.typography.labelStyle,
					color = MaterialTheme.colorScheme.secondary,
					modifier = Modifier.weight(1f)
				)
			}

			Row(
				modifier = Modifier.fillMaxWidth(1f)
			) {
				// Left column shows the maximum and right column the minimum, under their matching
				// labels above.
				Text(
					text = year,
					style = MaterialTheme.typography.valueStyle,
					color = MaterialTheme.colorScheme.onSurface,
					modifier = Modifier.weight(1f)
				)

				Text(
					text = month,
					style = MaterialTheme.typography.valueStyle,
					color = MaterialTheme.colorScheme.onSurface,
					modifier = Modifier.weight(1f)
				)
			}

		}
	}

	// the toolbar, the chart (with its y range), the guide and the way back

	val pulseAxisValueOverrider = PulseAxisValueOverrider()

	/**
	 * Wraps the shared back button with the weight title and back arrow.
	 */
	@Composable
	fun WeightToolbar(onClickBack: () -> Unit, modifier: Modifier) {
		Row(modifier = modifier) {
			BackButton(stringResource(R.string.label_weight), R.drawable.ic_arrow_back, onClickBack)
		}
	}

	/**
	 * Reuses the one `pulseAxisValueOverrider` created with this fragment instance on every
	 * recomposition, passing it to `showChart` along with the state and description callback.
	 */
	@Composable
	fun images_explanation_weight(uiState: WeightChartUiState, changeDescription: (String) -> Unit) {
		showChart(uiState, pulseAxisValueOverrider, changeDescription)
	}

	/**
	 * Opens the guide in weight mode; `navigateSafely` is used instead of calling `navigate`
	 * directly.
	 */
	fun openWeightGuide() {
		findNavController().navigateSafely(ActionToValroVioBottomSheet(ValroVioMode.WEIGHT, 0f))
	}

	fun navigateBack() {
		// Pops this destination from the navigation back stack.
		findNavController().navigateUp()
	}
}
