/*
 * An observable float property that calls onValueChange on every listener of its owning slider
 * state after each assignment, even of an equal value.
 */
package app.slider

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ValueChangeDelegate(initialValue: Float, private val owner: SliderState) :
    ObservableProperty<Float>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        owner.listeners.forEach { it.onValueChange() }
    }
}
