/*
 * Forwards pinch-scale events to a callback. A gesture is accepted only when its focal point
 * starts inside the rectangle returned by bounds, and a null rectangle rejects it.
 */
package app.melletix

import android.graphics.RectF
import android.view.ScaleGestureDetector

class ZoomGestureListener(
	private val bounds: () -> RectF?,
	private val onScaleCallback: (delta: Float, scale: Float) -> Unit,
) : ScaleGestureDetector.OnScaleGestureListener {

	override fun onScale(detector: ScaleGestureDetector): Boolean {
		onScaleCallback(detector.focusX, detector.scaleFactor)
		return true
	}

	override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
		// Returning false makes ScaleGestureDetector ignore the rest of this gesture.
		return bounds()?.contains(detector.focusX, detector.focusY) == true
	}

	override fun onScaleEnd(detector: ScaleGestureDetector) = Unit
}
