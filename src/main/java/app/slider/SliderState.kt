/*
 * Tracks a slider value and maximum, notifies registered listeners, and moves the value by drags
 * clamped between zero and the maximum of either sign.
 */
package app.slider

class SliderState {

    private val valueDelegate = ValueChangeDelegate(0f, this)
    private val maxValueDelegate = MaxValueChangeDelegate(0f, this)
    var dirty = false

    val listeners: MutableSet<SliderListener> = mutableSetOf()
    var value by valueDelegate
    val maxValue by maxValueDelegate

    /**
     * For example, max 100, value 10 and delta 30 clamp to 0 and return 10.
     */
    fun drag(deltaX: Float): Float {
        val oldValue = value

        value = (value - deltaX).coerceIn(if (maxValue > 0) 0f..maxValue else maxValue..0f)

        // Notify only when the value was clamped and did not move by the full delta
        if (oldValue - value - deltaX != 0f) listeners.forEach { it.onDragStep() }

        return oldValue - value
    }
}
