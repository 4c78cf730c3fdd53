/*
 * Shadow parameters; only the five constructor values drive equals, hashCode and copy, so the
 * mutable fields below are ignored by them.
 */
package app.shadow

import androidx.annotation.ColorInt

data class ComponentShadow @JvmOverloads constructor(
    val radius: Float = 0f,
    val dx: Float = 0f,
    val dy: Float = 0f,
    @ColorInt val color: Int = 0,
    val applyElevationOverlay: Boolean = false
) {
    var startRadius: Float = 0.0F
    var endRadius: Float = 0.0F
    var sweepAngle: Float = 0.0F
    var flags: Int = 0
    var spread: Float = 0.0F
}
