package com.patrykandpatrick.vico.views.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer

/** Stand-in for Vico 1.x's ChartView (not served by the registry): draws its producer's entries as plain columns. */
class ChartView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : View(context, attributeSet) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFF9800.toInt() }
    private val update: () -> Unit = { post { invalidate() } }

    var entryProducer: ChartEntryModelProducer? = null
        set(value) {
            field?.unregisterFromUpdates(update)
            field = value
            value?.registerForUpdates(update)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val entries = entryProducer?.entries.orEmpty()
        if (entries.isEmpty()) return
        val maxY = entries.maxOf { it.y }.takeIf { it > 0f } ?: return
        val step = width.toFloat() / entries.size
        entries.forEachIndexed { index, entry ->
            val top = height * (1f - entry.y / maxY)
            canvas.drawRect(index * step + step / 4, top, index * step + step * 3 / 4, height.toFloat(), paint)
        }
    }
}
