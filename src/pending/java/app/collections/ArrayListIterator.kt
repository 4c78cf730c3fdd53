/*
 * Iterates an array in both directions: next reads items[a()] and then passes a() + 1 to d, while
 * previous passes a() - 1 to d before reading, so at a() = 2, next returns items[2].
 */
package app.collections

import java.util.NoSuchElementException

import app.collections.a_2

public class ArrayListIterator<T>(
    index: Int,
    size: Int,
    buffer: Array<Any?>
) : a_2<T>(index, size, 0) {

    @Suppress("UNCHECKED_CAST")
    @JvmField public val items: Array<T> = buffer as Array<T>

    override operator fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val index = a(); d(index + 1); return items[index]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        d(a() - 1); return items[a()]
    }
}
