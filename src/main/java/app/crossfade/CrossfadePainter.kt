/*
 * Draws two painters on top of each other as a time-based crossfade. Each onDraw measures the
 * uptime since the first draw and fades the new painter in over the old one. It keeps asking for
 * new frames until progress reaches 1. After that only the new painter is drawn and the old one is
 * released. Compose stores alpha and color filter in snapshot state, and drawWithAlpha applies
 * them while scaling each painter with sizeTransform and centering it.
 */
package app.crossfade

import android.os.SystemClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max

/**
 * A custom painter that can crossfade between two other [Painter]'s.
 *
 * @param from The previous painter.
 * @param to The new painter.
 * @param sizeTransform How to map between the two sizes.
 * @param reverse If true, [from] fades out while [to] fades in.
 */
internal class CrossfadePainter(
	private var from: Painter?,
	private val to: Painter?,
	private val sizeTransform: ContentScale,
	private val reverse: Boolean,
) : Painter() {

	private var finished = false
	private val durationMillis = 0
	private val keepFallback = false

	private val frameCounter = mutableIntStateOf(0)
	/**
	 * -1 means no frame has been drawn yet, and the first onDraw replaces it with the current
	 * uptime.
	 */
	private var startTimeMillis = -1L
	private val alpha = mutableFloatStateOf(1f)
	/**
	 * neverEqualPolicy makes every assignment count as a change, even when the new filter equals
	 * the old one.
	 */
	private val colorFilter = mutableStateOf<ColorFilter?>(null, neverEqualPolicy())

	override val intrinsicSize: Size

		// If both painters have a specified intrinsic size, use the larger of each dimension.
		get() {
			// A null painter counts as Size.Zero, which is a specified size. So with from null and
			// to at 40x30, the max of each dimension gives 40x30.
			val fromSize = from?.intrinsicSize ?: Size.Zero
			val toSize = to?.intrinsicSize ?: Size.Zero
			val hasFromSize = fromSize != Size.Unspecified
			val hasToSize = toSize != Size.Unspecified
			return if (hasFromSize && hasToSize) {
				// Use the largest of the two sizes.
				Size(
					width = max(fromSize.width, toSize.width),
					height = max(fromSize.height, toSize.height)
				)
			} else if (keepFallback) {
				// Fall back to whichever size is specified.
				when {
					hasFromSize -> fromSize
					hasToSize -> toSize
					else -> Size.Unspecified
				}
			} else {
				Size.Unspecified
			}
		}

	/**
	 * Returning true tells Compose this painter applies alpha itself. The value is then multiplied
	 * into both painters' alphas during draw.
	 */
	override fun applyAlpha(alpha: Float): Boolean {
		this.alpha.floatValue = alpha
		return true
	}

	override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
		this.colorFilter.value = colorFilter
		return true
	}

	override fun DrawScope.onDraw() {
		if (finished) {
			// Once the crossfade is finished, only draw the new painter.
			drawWithAlpha(to, alpha.floatValue)
			return
		}

		// Record when the crossfade started.
		val currentTimeMillis = SystemClock.uptimeMillis()
		if (startTimeMillis == -1L) {
			startTimeMillis = currentTimeMillis
		}

		val progress = if (durationMillis > 0) {
			(currentTimeMillis - startTimeMillis).toFloat() / durationMillis
		} else {
			1f
		}
		val normalizedProgress = progress.coerceIn(0f, 1f)

		// Grab the alpha param to properly apply it.
		val alphaParam = alpha.floatValue
		// With alpha 1 and progress 0.25, to draws at 0.25. From draws at 0.75 when reverse is
		// set, and at 1 otherwise.
		val toAlpha = normalizedProgress * alphaParam
		var fromAlpha = if (reverse) {
			// Fade the old painter out as the new one fades in.
			alphaParam - toAlpha
		} else {
			// Keep the old painter at full alpha beneath the new one.
			alphaParam
		}
		// This is set before drawing, so the frame that reaches full progress still draws both
		// painters and only then drops from.
		finished = progress >= 1f

		drawWithAlpha(from, fromAlpha)
		drawWithAlpha(to, toAlpha)

		if (finished) {
			// Free the reference to the old painter.
			from = null
		} else {
			// Reading and writing this state inside draw invalidates the draw. onDraw therefore
			// runs again on the next frame and the fade moves forward.
			frameCounter.intValue++
		}
	}

	/** Draws [painter] scaled by [sizeTransform] and centered in the draw area, with [alpha]. */
	fun DrawScope.drawWithAlpha(painter: Painter?, alpha: Float) {
		if (painter == null) return
		if (alpha <= 0f) return

		val drawScopeSize = this.size

		val painterIntrinsicSize = painter.intrinsicSize
		// Scaling needs both sizes to be specified and non-empty, and computeScaleFactor fits the
		// intrinsic size into the draw area.
		val canTransform =
			painterIntrinsicSize.isSpecified && !painterIntrinsicSize.isEmpty() &&
				drawScopeSize.isSpecified && !drawScopeSize.isEmpty()

		val transformedSize = if (canTransform) {
			painterIntrinsicSize * sizeTransform.computeScaleFactor(painterIntrinsicSize, drawScopeSize)
		} else {
			// Without two usable sizes, use the draw size as is.
			drawScopeSize
		}

		if (drawScopeSize.isUnspecified || drawScopeSize.isEmpty()) {
			// Nothing to center within, so draw directly.
			with(painter) {
				draw(transformedSize, alpha, colorFilter.value)
			}
		} else {
			// Center the painter within the draw bounds.
			val offsetX = (drawScopeSize.width - transformedSize.width) / 2
			val offsetY = (drawScopeSize.height - transformedSize.height) / 2

			// Inset the canvas by the size difference in both directions.
			val transform = drawContext.transform

			transform.inset(offsetX, offsetY, offsetX, offsetY)
			with(painter) {
				draw(transformedSize, alpha, colorFilter.value)
			}
			// Undoing the inset restores the transform, so the next painter drawn in this scope
			// starts from the same bounds.
			transform.inset(-offsetX, -offsetY, -offsetX, -offsetY)
		}
	}
}
