package com.patrykandpatrick.vico.views.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener
import com.patrykandpatrick.vico.views.theme.ThemeHandler

/**
 * Stand-in for Vico 1.x's chart view base (not served by the registry): draws its producer's entries with its chart,
 * the start and bottom axes' labels, the chart's kept markers, and the marker of the entry a touch is on (telling
 * [markerVisibilityChangeListener]). No animation: [runInitialAnimation] and [diffAnimationDuration] are kept only.
 */
abstract class BaseChartView<Model : ChartEntryModel>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {
    val themeHandler = ThemeHandler(this)
    var chart: Chart<Model>? = null
    var model: Model? = null
    var marker: Marker? = null
    var markerVisibilityChangeListener: MarkerVisibilityChangeListener? = null
    var startAxis: VerticalAxis<AxisPosition.Vertical.Start>? = themeHandler.startAxis
    var bottomAxis: HorizontalAxis<AxisPosition.Horizontal.Bottom>? = HorizontalAxis()
    var runInitialAnimation = true
    var diffAnimationDuration = 500L

    private val update: () -> Unit = { post { invalidate() } }
    private val entryPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFF9800.toInt() }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF757575.toInt()
        textSize = 10 * resources.displayMetrics.density
    }
    private var touchedIndex: Int? = null

    var entryProducer: ChartEntryModelProducer? = null
        set(value) {
            field?.unregisterFromUpdates(update)
            field = value
            value?.registerForUpdates(update)
            invalidate()
        }

    // the entries drawn, with their places and the chart's bounds
    private var points: List<PointF> = emptyList()
    private val bounds = RectF()

    @Suppress("UNCHECKED_CAST")
    override fun onDraw(canvas: Canvas) {
        val producer = entryProducer
        val current = if (producer != null) ChartEntryModel(producer.entryCollections) as Model else model ?: return
        model = current
        val entries = current.entries.firstOrNull().orEmpty()
        val chart = chart
        val minY = chart?.axisValuesOverrider?.getMinY(current) ?: minOf(0f, current.minY)
        val maxY = (chart?.axisValuesOverrider?.getMaxY(current) ?: current.maxY).takeIf { it > minY } ?: (minY + 1)
        val values = ChartValues(current.minX, current.maxX, minY, maxY, current)
        val labelHeight = labelPaint.descent() - labelPaint.ascent()
        val startWidth = startAxis?.let { labelPaint.measureText(it.valueFormatter.formatValue(maxY, values).toString()) + 8 } ?: 0f
        bounds.set(startWidth, labelHeight / 2, width.toFloat(), height - (if (bottomAxis != null) labelHeight + 4 else 0f))
        val step = bounds.width() / maxOf(entries.size, 1)
        points = entries.map { entry ->
            PointF(bounds.left + step * (entry.x - current.minX + 0.5f), bounds.bottom - (entry.y - minY) / (maxY - minY) * bounds.height())
        }
        startAxis?.let { axis ->
            val count = maxOf(axis.maxLabelCount, 2)
            for (i in 0 until count) {
                val value = minY + (maxY - minY) * i / (count - 1)
                val y = bounds.bottom - bounds.height() * i / (count - 1)
                canvas.drawText(axis.valueFormatter.formatValue(value, values).toString(), 0f, y + labelHeight / 3, labelPaint)
            }
        }
        bottomAxis?.let { axis ->
            entries.forEachIndexed { index, entry ->
                if (index % maxOf(axis.labelSpacing, 1) != 0) return@forEachIndexed
                val label = axis.valueFormatter.formatValue(entry.x, values).toString()
                canvas.drawText(label, points[index].x - labelPaint.measureText(label) / 2, height.toFloat() - labelPaint.descent(), labelPaint)
            }
        }
        chart?.drawEntries(canvas, points, bounds, entryPaint)
        chart?.persistentMarkers?.forEach { (x, marker) ->
            val index = entries.indexOfFirst { it.x == x }
            if (index >= 0) marker.draw(canvas, bounds, listOf(entryModel(index)))
        }
        val touched = touchedIndex?.takeIf { it in entries.indices }
        if (touched != null) marker?.draw(canvas, bounds, listOf(entryModel(touched)))
    }

    private fun entryModel(index: Int) =
        Marker.EntryModel(points[index], model!!.entries.first()[index], entryPaint.color, index)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val marker = marker ?: return false
        if (points.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = points.indices.minBy { kotlin.math.abs(points[it].x - event.x) }
                if (index != touchedIndex) {
                    val shown = touchedIndex == null
                    touchedIndex = index
                    val marked = listOf(entryModel(index))
                    if (shown) markerVisibilityChangeListener?.onMarkerShown(marker, marked)
                    else markerVisibilityChangeListener?.onMarkerMoved(marker, marked)
                    invalidate()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchedIndex = null
                markerVisibilityChangeListener?.onMarkerHidden(marker)
                invalidate()
            }
        }
        return true
    }
}
