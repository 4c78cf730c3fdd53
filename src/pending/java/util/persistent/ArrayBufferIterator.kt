/*
 * Walks an array buffer in both directions, with position and bounds kept by the base iterator.
 */
package util.persistent

import app.collections.ListIteratorBase

internal class ArrayBufferIterator<T>(
    index: Int,
    size: Int,
    private val buffer: Array<T>
) : ListIteratorBase<T>(index, size) {


    override fun next(): T {
        if (!hasNext())
            throw java.util.NoSuchElementException()

        return buffer[index].also { setIndex(index + 1)  }

    }

    override fun previous(): T {
        if (!hasPrevious())
            throw java.util.NoSuchElementException()

        // Steps back before reading, so next followed by previous returns the same element.
        setIndex( index - 1)
        return buffer[index]

    }
}
