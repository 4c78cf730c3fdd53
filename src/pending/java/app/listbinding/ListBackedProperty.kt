/*
 * A property delegate that mirrors its single value into the owning container's items list.
 * Assigning an element removes the previous one from the list and adds the new one, and assigning
 * null only removes.
 */
package app.listbinding

import app.container.Container
import app.container.Element
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Delegate that keeps its current value registered in the container's item list. */
class ListBackedProperty : ReadWriteProperty<Container, Element<*>?> {

	private var value: Element<*>? = null

	override fun getValue(thisRef: Container, property: KProperty<*>) = value

	override fun setValue(thisRef: Container, property: KProperty<*>, newValue: Element<*>?) {
		// An assignment equal to the current value is skipped, so reassigning the same element
		// never adds a duplicate.
		if (value != newValue) {
			val list = thisRef.items
			value?.let { list.remove(it) }
			value = newValue
			newValue?.let { list.add(it) }
		}
	}
}
