/*
 * Base for persistent lists that builds membership checks, iterators and sublists on top of
 * indexOf and listIterator(index) from subclasses.
 */
package util.persistent

import immutable.PersistentList
import immutable.SubList
import collections.AbstractPersistentList

@PublishedApi
internal abstract class PersistentListBase<E> : AbstractPersistentList<E>(), PersistentList<E> {



    override fun contains(element: @UnsafeVariance E): Boolean {
        return indexOf(element) != -1
    }

    override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean {
        // Returns true for an empty collection and stops at the first missing element.
        return elements.all { contains(it) }
    }

    override fun iterator(): Iterator<E> = listIterator(0)

    override fun listIterator(): ListIterator<E> {
        return listIterator(0)
    }
    /**
     * Delegates bounds handling to SubList over this list.
     */
    public override fun subList(fromIndex: Int, toIndex: Int): List<E> = SubList(
        this,
        fromIndex,
        toIndex
    )


}
