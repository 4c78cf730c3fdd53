/*
 * Holds fling state built around an OverScroller: pixel limits scaled by density, offsets, the
 * tracked pointer and its last Y, and a holder for a VelocityTracker.
 */
package app.melletix

import android.view.VelocityTracker
import android.widget.OverScroller
import app.geometry2.PackedPoint
import app.slider.SliderState

class FlingController(
	private val scroller: OverScroller,
	private val flingBounds: SliderState,
	density: Float,
	private val onFling: (velocity: PackedPoint) -> Unit,
	private val onFlingEnd: () -> Unit,
) {
	private var isFlinging = false
	/**
	 * At density 2 this gives a maximum velocity of 800 and an overscroll limit of 16 pixels.
	 */
	private val maxFlingVelocity = (400 * density).toInt()
	private val overscrollLimit = 8 * density
	/**
	 * The offset starts at the negative limit, which is -16 at density 2.
	 */
	private var overscrollOffset = -overscrollLimit
	private var offsetX = 0f
	private var offsetY = 0f
	private var pointerId = 0
	private var lastTouchY = 0f
	private val tracker = VelocityHolder()

	class VelocityHolder {
		var velocityTracker: VelocityTracker? = null
	}
}
