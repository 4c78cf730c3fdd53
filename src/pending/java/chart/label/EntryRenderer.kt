/*
 * Renderer contract for drawing chart entries onto a canvas context within a view rectangle. Each
 * entry carries its screen position, data value, colour and index.
 */
package chart.label

import android.graphics.RectF
import androidx.annotation.ColorInt
import app.chart.model.ChartEntry
import app.chart.model.ChartEntryStore
import app.chart.renderer.ChartRenderer
import app.chart2.CanvasChartContext
import app.geometry2.PackedPoint

interface EntryRenderer : ChartRenderer {
    /**
     * Отрисовывает переданные элементы
     */
    fun draw(
        c: CanvasChartContext,
        viewRect: RectF,
        entries: List<EntryModel>,
        store: ChartEntryStore
    )

    /**
     * @param location Координаты точки
     * @param entry Значение точки
     * @param color Цвет точки
     */
    data class EntryModel(
        val location: PackedPoint,
        val entry: ChartEntry,
        @ColorInt val color: Int,
        val index: Int
    )
}
