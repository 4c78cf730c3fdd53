/*
 * Draws the chart from each new model within the same pass, with the marker as the only thing a
 * touch changes.
 */
package com.patrykandpatrick.vico.views.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.patrykandpatrick.vico.core.axis.AxisManager
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.AxisRenderer
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.chart.dimensions.MutableHorizontalDimensions
import com.patrykandpatrick.vico.core.chart.draw.chartDrawContext
import com.patrykandpatrick.vico.core.chart.draw.drawMarker
import com.patrykandpatrick.vico.core.chart.draw.getAutoZoom
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.scale.AutoScaleUp
import com.patrykandpatrick.vico.core.chart.values.ChartValuesManager
import com.patrykandpatrick.vico.core.chart.values.ChartValuesProvider
import com.patrykandpatrick.vico.core.context.MutableMeasureContext
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.ChartModelProducer
import com.patrykandpatrick.vico.core.entry.diff.MutableExtraStore
import com.patrykandpatrick.vico.core.layout.VirtualLayout
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener
import com.patrykandpatrick.vico.core.model.Point
import com.patrykandpatrick.vico.views.theme.ThemeHandler
import kotlinx.coroutines.runBlocking

/**
 * Stand-in for Vico 1.x's chart view base (its views module is not served by the registry; its core is the real, served
 * `com.patrykandpatrick.vico:core`, which does the work): it takes its producer's models, lays the chart and its start
 * and bottom axes out with core's `VirtualLayout`, fits the entries to its width, and draws the axes, the chart (with its
 * kept markers) and the marker of the entry a touch is on through core's chart draw context, which tells
 * [markerVisibilityChangeListener]. No animation and no scroll: a new model is drawn at once, and [runInitialAnimation]
 * and [diffAnimationDuration] are kept only.
 */
abstract class BaseChartView<Model : ChartEntryModel>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {
    val themeHandler = ThemeHandler(this)
    private val axisManager = AxisManager()
    private val virtualLayout = VirtualLayout(axisManager)
    private val chartValuesManager = ChartValuesManager()
    private val contentBounds = RectF()
    private val horizontalDimensions = MutableHorizontalDimensions()
    private val measureContext = MutableMeasureContext(
        contentBounds, resources.displayMetrics.density, layoutDirection == LAYOUT_DIRECTION_LTR, false,
        HorizontalLayout.Segmented, { it * resources.displayMetrics.scaledDensity }, ChartValuesProvider.Empty,
    )
    private var markerTouchPoint: Point? = null
    private var wasMarkerVisible = false
    private var lastMarkerEntryModels: List<Marker.EntryModel> = emptyList()

    var chart: Chart<Model>? = null
        set(value) {
            field = value
            entryProducer?.let { register(it) }
            invalidate()
        }

    @Volatile
    var model: Model? = null
        set(value) {
            field = value
            postInvalidate()
        }

    var marker: Marker? = null
    var markerVisibilityChangeListener: MarkerVisibilityChangeListener? = null
    var startAxis: AxisRenderer<AxisPosition.Vertical.Start>? by axisManager::startAxis
    var bottomAxis: AxisRenderer<AxisPosition.Horizontal.Bottom>? by axisManager::bottomAxis
    var runInitialAnimation = true
    var diffAnimationDuration = 500L

    var entryProducer: ChartModelProducer<Model>? = null
        set(value) {
            if (field === value) return
            field?.unregisterFromUpdates(this)
            field = value
            if (value != null) register(value) else model = null
        }

    init {
        startAxis = themeHandler.startAxis
        bottomAxis = themeHandler.bottomAxis
    }

    /** Has [producer] hand each new model on to [model] (its chart's transformations run at once, to their end). */
    private fun register(producer: ChartModelProducer<Model>) {
        val updateValues = ChartValuesManager()
        producer.registerForUpdates(
            this,
            {},
            { transformModel -> runBlocking { transformModel(this@BaseChartView, 1f) } },
            { model },
            chart?.modelTransformerProvider,
            MutableExtraStore(),
            { newModel ->
                updateValues.resetChartValues()
                if (newModel != null) chart?.updateChartValues(updateValues, newModel, null)
                updateValues
            },
            { newModel -> model = newModel },
        )
    }

    override fun onDraw(canvas: Canvas) {
        val chart = chart ?: return
        val model = model ?: return
        contentBounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        measureContext.reset()
        measureContext.isLtr = layoutDirection == LAYOUT_DIRECTION_LTR
        chartValuesManager.resetChartValues()
        chart.updateChartValues(chartValuesManager, model, null)
        measureContext.chartValuesProvider = chartValuesManager
        horizontalDimensions.clear()
        chart.updateHorizontalDimensions(measureContext, horizontalDimensions, model)
        startAxis?.updateHorizontalDimensions(measureContext, horizontalDimensions)
        bottomAxis?.updateHorizontalDimensions(measureContext, horizontalDimensions)
        val markers = listOfNotNull(marker).toTypedArray()
        virtualLayout.setBounds(measureContext, contentBounds, chart, null, horizontalDimensions, *markers)
        val zoom = measureContext.getAutoZoom(horizontalDimensions, chart.bounds, AutoScaleUp.Full)
        val drawContext = chartDrawContext(
            canvas, 0, measureContext, markerTouchPoint, horizontalDimensions.scaled(zoom), chart.bounds, 0f, zoom,
        )
        axisManager.drawBehindChart(drawContext)
        chart.drawScrollableContent(drawContext, model)
        axisManager.drawAboveChart(drawContext)
        chart.drawNonScrollableContent(drawContext, model)
        marker?.let { marker ->
            drawContext.drawMarker(
                marker, markerTouchPoint, chart, markerVisibilityChangeListener, wasMarkerVisible,
                { wasMarkerVisible = it }, lastMarkerEntryModels, { lastMarkerEntryModels = it },
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no marker set, touches are not taken at all. The library's view also uses touches
        // to scroll the chart.
        if (marker == null) return false
        markerTouchPoint = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> Point(event.x, event.y)
            else -> null
        }
        invalidate()
        return true
    }
}
