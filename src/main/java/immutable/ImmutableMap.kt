/*
 * A read-only map type that PersistentMap builds on.
 */
package immutable

interface ImmutableMap<K, out V> : Map<K, V>
