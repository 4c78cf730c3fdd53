/*
 * Converts any Iterable to an immutable or persistent list. It returns the input itself when it
 * already is one and otherwise copies it into a PersistentVector.
 */
package immutable

import implementations.PersistentVector

fun <T> Iterable<T>.toImmutableList(): ImmutableList<T> {
    return this as? ImmutableList<T> ?: toPersistentList()
}

fun <T> Iterable<T>.toPersistentList(): PersistentList<T> {
    if (this is PersistentList) return this
    if (this is PersistentList.Builder) return build()
    val empty = PersistentVector.EMPTY
    if (this is Collection) return empty.addAll(this)
    // Without a known size, elements are appended one by one through a mutable builder.
    return empty.builder().also { it.addAll(this) }.build()
}
