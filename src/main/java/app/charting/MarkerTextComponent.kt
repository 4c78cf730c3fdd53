package app.charting

import android.graphics.Paint
import com.patrykandpatrick.vico.core.component.text.TextComponent

/** The marker's label: Vico's text component under the names the chart screens set (size in sp, lines, alignment). */
class MarkerTextComponent : TextComponent() {
    var textSize: Float
        get() = textSizeSp
        set(value) {
            textSizeSp = value
        }

    var maxLines: Int
        get() = lineCount
        set(value) {
            lineCount = value
        }

    @Suppress("DEPRECATION")
    var labelPosition: Paint.Align
        get() = textAlign
        set(value) {
            textAlign = value
        }
}
