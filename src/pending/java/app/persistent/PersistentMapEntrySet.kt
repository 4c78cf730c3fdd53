/*
 * A mutable entry set that passes membership checks and removals to a shared builder, so a removal
 * through the set changes the builder's map.
 */
package app.persistent

internal abstract class PersistentMapEntrySet<E : Map.Entry<K, V>, K, V> :
    AbstractMutableSet<E>() {
    internal abstract val builder: PersistentHashTrieMapBuilder<K, V>

    final override fun contains(element: E): Boolean {
        return builder.containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        builder.ensureMutable()
        val index = builder.indexOf(element.key)
        // Removes only on an exact key-and-value match; a matching key with another value leaves
        // the map unchanged.
        return if (index >= 0 && builder.values!![index] == element.value) {
            builder.removeAt(index)
            true
        } else {
            false
        }
    }
}
