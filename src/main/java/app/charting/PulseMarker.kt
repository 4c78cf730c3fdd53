package app.charting

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.patrykandpatrick.vico.core.component.OverlayingComponent
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shape
import com.patrykandpatrick.vico.core.marker.Marker

/**
 * The charts' marker: a dashed guide line through the marked entry, a flag on it, and above it a label with the
 * entry's value and unit.
 */
class PulseMarker(
    private val title: MarkerTitle,
    private val label: MarkerTextComponent,
    private val indicator: OverlayingComponent?,
    private val guideline: LineComponent?,
    private val labelShape: Shape,
) : Marker {
    override fun draw(canvas: Canvas, bounds: RectF, markedEntries: List<Marker.EntryModel>) {
        val marked = markedEntries.firstOrNull() ?: return
        val x = marked.location.x
        val y = marked.location.y
        guideline?.draw(canvas, x - 1, bounds.top, x + 1, bounds.bottom)
        val flag = INDICATOR_SIZE * Resources.getSystem().displayMetrics.density
        indicator?.draw(canvas, x - flag, y - flag, x + flag, y + flag)
        val text = title.label(marked.entry.y)
        val width = label.getWidth(text)
        val centerX = when (label.labelPosition) {
            Paint.Align.LEFT -> x + width / 2
            Paint.Align.RIGHT -> x - width / 2
            else -> x
        }.coerceIn(bounds.left + width / 2, maxOf(bounds.left + width / 2, bounds.right - width / 2))
        val centerY = maxOf(bounds.top + label.getHeight() / 2, y - flag - label.getHeight())
        label.drawText(canvas, text, centerX, centerY)
    }

    private companion object {
        const val INDICATOR_SIZE = 6f
    }
}
