/*
 * Holds one shared Paint.FontMetrics instance, exposed as a static field for Java callers.
 */
package app.util

import android.graphics.Paint

object FontMetricsHolder {
	@JvmField
	val fontMetrics = Paint.FontMetrics()
}
