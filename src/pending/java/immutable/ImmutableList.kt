/*
 * Defines a read-only list type and a view over a range of another immutable list that reads
 * through to the source's elements instead of copying them.
 */
package immutable

import checks.checkElementIndex
import checks.checkRangeBounds

interface ImmutableList<out E> : List<E> {

    class SubList<E>(
        private val source: ImmutableList<E>,
        fromIndex: Int,
        toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {
        init {
            checkRangeBounds(fromIndex, toIndex, source.size)
        }

        private val offset = fromIndex
        override val size = toIndex - fromIndex

        override fun get(index: Int): E {
            checkElementIndex(index, size)
            return source[offset + index]
        }

        /**
         * A nested view points back at the original source with summed offsets. For example, the
         * range 2 to 8 viewed again from 1 to 3 reads source indices 3 and 4 with no extra layer.
         */
        override fun subList(fromIndex: Int, toIndex: Int): SubList<E> {
            checkRangeBounds(fromIndex, toIndex, size)
            return SubList(source, offset + fromIndex, offset + toIndex)
        }
    }
}
