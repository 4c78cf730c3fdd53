package app.charting

import android.graphics.Paint
import com.patrykandpatrick.vico.core.component.text.TextComponent

/** The marker's label: its text, and on which side of the marked point it stands. */
class MarkerTextComponent : TextComponent() {
    var labelPosition: Paint.Align = Paint.Align.CENTER
}
