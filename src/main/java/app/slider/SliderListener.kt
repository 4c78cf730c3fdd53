/*
 * Callbacks a slider state invokes for value, maximum and clamped drag changes.
 */
package app.slider

interface SliderListener {
    fun onValueChange()
    fun onMaxValueChange()
    fun onDragStep()
}
