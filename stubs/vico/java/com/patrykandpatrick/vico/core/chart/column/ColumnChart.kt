package com.patrykandpatrick.vico.core.chart.column

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.entry.ChartEntryModel

/** Stand-in for Vico 1.x (not served by the registry): a column from the bottom up to each entry. */
class ColumnChart : Chart<ChartEntryModel>() {
    override fun drawEntries(canvas: Canvas, points: List<PointF>, bounds: RectF, paint: Paint) {
        val half = bounds.width() / maxOf(points.size, 1) / 4
        points.forEach { canvas.drawRect(it.x - half, it.y, it.x + half, bounds.bottom, paint) }
    }
}
