/*
 * Text span that paints glyphs with a shader from brush at the size held in color, plus an
 * optional alpha; the last shader is cached together with its size.
 */
package app.text.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.graphics.ShaderBrush
import cq.MathUtils
import f1.Size
import jp.IndexedLabel
import l0.CoroutineScopes

class ShaderTextStyle(
    private val brush: ShaderBrush,
    private val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    private var cachedShader: IndexedLabel<Size, Shader>? = null
    var color: Size = Size.Unspecified

    override fun updateDrawState(textPaint: TextPaint) {
        if (!alpha.isNaN()) {
            // Alpha is clamped to 0..1 and then scaled, so 1.5 gives 255; NaN leaves the paint's
            // alpha unchanged.
            textPaint.alpha = CoroutineScopes.roundToInt(MathUtils.coerceIn(alpha, 0f, 1f) * 255)
        }

        // Without a size no shader is set, so any shader the paint already had stays in place.
        if (color == Size.Unspecified) {
            return
        }

        // The shader is only recreated when the size differs from the cached one.
        val targetShader = when {
            cachedShader != null && cachedShader!!.first == color -> cachedShader!!.second
            else -> brush.createShader(color)
        }

        textPaint.shader = targetShader
        cachedShader = IndexedLabel(color, targetShader)
    }
}
