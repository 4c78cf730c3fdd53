package app.charting

import com.patrykandpatrick.vico.core.component.OverlayingComponent
import com.patrykandpatrick.vico.core.component.marker.MarkerComponent
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shape
import com.patrykandpatrick.vico.core.marker.MarkerLabelFormatter

/**
 * The charts' marker: Vico's marker component with a dashed guide line through the marked entry, a flag on it, and
 * above it a label with the entry's value and unit.
 */
class PulseMarker(
    private val title: MarkerTitle,
    label: MarkerTextComponent,
    indicator: OverlayingComponent?,
    guideline: LineComponent?,
    private val labelShape: Shape,
) : MarkerComponent(label, indicator, guideline) {
    init {
        indicatorSizeDp = INDICATOR_SIZE
        labelFormatter = MarkerLabelFormatter { markedEntries, _ ->
            markedEntries.firstOrNull()?.let { title.label(it.entry.y) }.orEmpty()
        }
    }

    private companion object {
        const val INDICATOR_SIZE = 12f
    }
}
