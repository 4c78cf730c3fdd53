/*
 * Builds Compose chart screens by inflating Vico ChartView layouts inside AndroidView: a small
 * weekly chart and a taller detail chart with a selectable marker. In each composable, the factory
 * does one-time setup and update rebinds data after inflation and whenever the inputs change. Both
 * marker handlers on the detail chart call updateMarker, which keeps one persistent marker and
 * reports the selected entry's description. The top-level lastValue is state shared by
 * updateMarker and showChart's update step, so the previous marker can be removed before a new one
 * is placed or new data is bound.
 */
package app.calendar

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.axis.BottomAxisValueFormatter
import app.chart.CalorieUiState
import app.chart.TimeUiState
import app.chart.WeightChartUiState
import app.chart.ChartEntry
import app.charting.ChartType
import app.charting.MarkerTextComponent
import app.charting.MarkerTitle
import app.charting.MarkerVisibilityListener
import app.charting.PulseAxisValueOverrider
import app.charting.PulseMarker
import app.dimensions.emptyDimensions
import app.format.StartAxisValueFormatter
import app.calendar3.RangeMode
import reports.ChartUiState as IUiState
import app.util.colorWithAlpha
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.component.OverlayingComponent
import com.patrykandpatrick.vico.core.component.shape.DashedShape
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.shape.cornered.Corner
import com.patrykandpatrick.vico.core.component.shape.cornered.RoundedCornerTreatment
import com.patrykandpatrick.vico.core.component.shape.cornered.MarkerCorneredShape
import com.patrykandpatrick.vico.core.dimensions.MutableDimensions
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.views.chart.ChartView
import com.calnotro.ir.R

/**
 * Shows a 50dp-high weekly chart whose layout is chosen by chartType; state is passed straight
 * through as the entry producer, including when it is null.
 */
@SuppressLint("InflateParams")
@Composable
fun showWeeklyChart(
    state: ChartEntryModelProducer?,
    chartType: ChartType,
) {
    AndroidView(
        factory = { context ->
            when (chartType) {
                // Each chart type has its own layout, and every one must contain a ChartView with
                // id cv_chart_weekly, since update force-unwraps that lookup.
                ChartType.WEEKLY_CALORIE -> {
                    LayoutInflater
                        .from(context)
                        .inflate(R.layout.chart_weekly_calorie_chart, null)
                }

                ChartType.WEEKLY_TIME -> {
                    LayoutInflater
                        .from(context)
                        .inflate(R.layout.chart_weekly_time_chart, null)
                }

                ChartType.WEEKLY_WEIGHT -> {
                    LayoutInflater
                        .from(context)
                        .inflate(R.layout.chart_weekly_weight_chart, null)
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth(1F)
            .height(50.dp),
        update = { view ->

            view.findViewById<ChartView>(R.id.cv_chart_weekly)!!.apply {

                // Bottom axis labels are blanked with EmptyValueFormatter; the cast requires the
                // layout to give the chart a horizontal bottom axis.
                entryProducer = state
                (bottomAxis as HorizontalAxis<AxisPosition.Horizontal.Bottom>).valueFormatter = EmptyValueFormatter
            }

        }
    )
}


// Value of the entry last shown by the marker.
var lastValue: Float = 0F

/**
 * Shows a 200dp chart for weight, calorie or time state, with a marker whose entry description
 * goes to changeDescription; any other IUiState type makes the factory throw
 * NoWhenBranchMatchedException.
 */
@SuppressLint("InflateParams")
@Composable
fun showChart(
    uiState: IUiState,
    pulseAxisValueOverrider: PulseAxisValueOverrider,
    changeDescription: (String) -> Unit,
) {
    AndroidView(
        factory = { context ->

            val title: String
            val color: Int
            val layoutId: Int

            when (uiState) {
                is WeightChartUiState -> {
                    // The concrete state type picks the layout, the accent color resource used by
                    // the flag and stroke, and the marker title string.
                    layoutId = R.layout.weight_chart
                    color = R.color.yellow
                    title = context.getString(R.string.label_kilogram)
                }

                is CalorieUiState -> {
                    layoutId = R.layout.calorie_chart
                    color = R.color.orange
                    title = context.getString(R.string.label_calorie)
                }

                is TimeUiState -> {
                    layoutId = R.layout.time_chart
                    color = R.color.blue
                    title = context.getString(R.string.label_time)
                }

                else -> throw NoWhenBranchMatchedException()
            }


            val view = LayoutInflater.from(context).inflate(layoutId, null)
            val chartView = view.findViewById<ChartView>(R.id.cv_chart)!!.apply {
                // With animations off, data bound in update is drawn at once, with no initial or
                // diff animation.
                runInitialAnimation = false
                diffAnimationDuration = 0L
            }
            val markerTitleComponent = MarkerTitle(title)
            val markerColor: Int? = ContextCompat.getColor(context, color)
            val markerTransparentColor: Int? = colorWithAlpha(ContextCompat.getColor(context, color), 0.5F)
            val markerCornerPadding = MutableDimensions(8.0F, 8.0F, 8.0F, 8.0F)
            val markerBackgroundColor = ContextCompat.getColor(context, R.color.black_and_white_50)
            val markerShape = MarkerCorneredShape(Corner.Relative(20, RoundedCornerTreatment))
            val markerBackground = ShapeComponent(markerShape, markerBackgroundColor)
            val markerMargins = emptyDimensions()
            val markerTextColor = ContextCompat.getColor(context, R.color.black_and_white_900)
            val markerFontTypeFace = ResourcesCompat.getFont(context, R.font.iranyekan_bold)

            val markerTitle = MarkerTextComponent().apply {
                // Marker label: one line of 14-size bold text, cut with an ending ellipsis,
                // left-aligned on the rounded background with 8 padding on each side.
                this.color = markerTextColor
                textSize = 14.0F
                typeface = markerFontTypeFace
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                background = markerBackground
                labelPosition = Paint.Align.LEFT
                padding = markerCornerPadding
                margins = markerMargins
            }

            val flag: OverlayingComponent? = markerColor?.let {
                // The flag stacks a solid pill in the chart color over a pill of that color passed
                // through colorWithAlpha at 0.2, with 2.0F between them.
                val rect = Shapes.pillShape
                val front = ShapeComponent(rect, it)
                val alpha = ShapeComponent(rect, colorWithAlpha(it, 0.2F))
                OverlayingComponent(alpha, front, 2.0F)
            }


            val strokeColor: LineComponent? = markerTransparentColor?.let {
                // Guideline stroke: a 1.0-thick dashed line with dashes of 4 and gaps of 2, in the
                // chart color passed through colorWithAlpha at 0.5.
                val dashedShape = DashedShape(Shapes.rectShape, 4.0F, 2.0F)
                LineComponent(it, 1.0F, dashedShape)
            }


            chartView.marker = PulseMarker(
                markerTitleComponent,
                markerTitle,
                flag,
                strokeColor,
                markerShape
            )

            // The chart is either a line chart or a column chart.
            try {
                (chartView.chart as LineChart).axisValuesOverrider = pulseAxisValueOverrider
            } catch (e: Exception) {
                (chartView.chart as ColumnChart).axisValuesOverrider = pulseAxisValueOverrider
            }
            (chartView.startAxis as VerticalAxis<AxisPosition.Vertical.Start>).apply {
                // These casts require the layout to declare a vertical start axis and a horizontal
                // bottom axis; any other axis type throws ClassCastException.
                maxLabelCount = 5
                valueFormatter = StartAxisValueFormatter()
            }
            (chartView.bottomAxis as HorizontalAxis<AxisPosition.Horizontal.Bottom>).apply {
                // Both handlers given to MarkerVisibilityListener below call updateMarker with
                // this chart and changeDescription, so either event moves the persistent marker
                // and reports the description.
                valueFormatter = BottomAxisValueFormatter()
            }


            chartView.markerVisibilityChangeListener = MarkerVisibilityListener(
                MarkerEntryHandler(chartView, changeDescription),
                MarkerEntryCallback(chartView, changeDescription)
            )

            view
        },
        modifier = Modifier
            .height(200.dp),
        update = { view ->
            view.findViewById<ChartView>(R.id.cv_chart)!!.apply {
                (bottomAxis as HorizontalAxis<AxisPosition.Horizontal.Bottom>).labelSpacing =
                    if (uiState.calendarInfo.calendarMode is RangeMode.DayRange) 5 else 1
                // The label spacing set just above is 5 in day-range mode, so only every fifth
                // bottom label is drawn; in other modes it is 1.
                entryProducer = uiState.chartEntryModelProducer
                // Clears the marker from the last selection whenever update runs, for example
                // after new data is bound; lastValue itself keeps its old x.
                chart?.removePersistentMarker(lastValue)
            }
        }
    )

}

/**
 * Moves the chart's persistent marker to the given entry and reports that entry's description;
 * both marker handler classes call this function.
 */
fun updateMarker(
    view: ChartView,
    marker: Marker,
    entry: com.patrykandpatrick.vico.core.entry.ChartEntry,
    onDescriptionChange: (String) -> Unit
) {
    // Removing the marker at the stored x first keeps the previous selection off the chart. For
    // example, selecting x=3 after x=1 removes the marker at 1, stores 3 and places the marker at
    // 3.
    view.chart?.removePersistentMarker(lastValue)
    lastValue = entry.x

    view.chart?.setPersistentMarkers(mapOf(lastValue to marker))
    // The cast requires entries of type app.chart.ChartEntry, which carries the description; any
    // other entry type throws ClassCastException.
    onDescriptionChange((entry as ChartEntry).description)
}
