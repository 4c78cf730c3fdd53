/*
 * A persistent map type whose Builder gathers mutations and turns them into a map through build.
 */
package immutable

interface PersistentMap<K, out V> : ImmutableMap<K, V> {

    interface Builder<K, V> : MutableMap<K, V> {

        fun build(): PersistentMap<K, V>
    }
}
