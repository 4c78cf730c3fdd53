package com.patrykandpatrick.vico.core.chart.line

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.entry.ChartEntryModel

/** Stand-in for Vico 1.x (not served by the registry): the entries joined by a line. */
class LineChart : Chart<ChartEntryModel>() {
    override fun drawEntries(canvas: Canvas, points: List<PointF>, bounds: RectF, paint: Paint) {
        paint.strokeWidth = 3f
        points.zipWithNext { a, b -> canvas.drawLine(a.x, a.y, b.x, b.y, paint) }
        points.forEach { canvas.drawCircle(it.x, it.y, 4f, paint) }
    }
}
