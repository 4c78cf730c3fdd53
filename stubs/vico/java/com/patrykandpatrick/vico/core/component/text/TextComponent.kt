package com.patrykandpatrick.vico.core.component.text

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import com.patrykandpatrick.vico.core.component.Component
import com.patrykandpatrick.vico.core.dimensions.MutableDimensions

/** Stand-in for Vico 1.x (not served by the registry): one line of text, on its background, centred on a point. */
open class TextComponent {
    var color: Int = 0xFF000000.toInt()
    var textSize: Float = 12f
    var typeface: Typeface? = null
    var ellipsize: TextUtils.TruncateAt? = null
    var maxLines: Int = 1
    var background: Component? = null
    var padding: MutableDimensions = MutableDimensions(0f, 0f, 0f, 0f)
    var margins: MutableDimensions = MutableDimensions(0f, 0f, 0f, 0f)

    private val density get() = Resources.getSystem().displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun drawText(canvas: Canvas, text: CharSequence, centerX: Float, centerY: Float) {
        paint.color = color
        paint.textSize = textSize * density
        paint.typeface = typeface
        val width = paint.measureText(text, 0, text.length)
        val left = centerX - width / 2
        val baseline = centerY - (paint.ascent() + paint.descent()) / 2
        background?.draw(
            canvas,
            left - padding.startDp * density, baseline + paint.ascent() - padding.topDp * density,
            left + width + padding.endDp * density, baseline + paint.descent() + padding.bottomDp * density,
        )
        canvas.drawText(text, 0, text.length, left, baseline, paint)
    }

    fun getWidth(text: CharSequence): Float {
        paint.textSize = textSize * density
        paint.typeface = typeface
        return paint.measureText(text, 0, text.length) + (padding.startDp + padding.endDp) * density
    }

    fun getHeight(): Float {
        paint.textSize = textSize * density
        return paint.descent() - paint.ascent() + (padding.topDp + padding.bottomDp + margins.topDp + margins.bottomDp) * density
    }
}
