/*
 * Builds list operations on indexOf, listIterator and a few inherited primitives, so membership,
 * iteration and removal by value all go through indexOf or listIterator(0). Removing an absent
 * element returns this list unchanged.
 */
package app.collections

import kp.b_2
import s0.a_2.a_3
import s0.c_2

public abstract class AbstractPersistentList<E> : b_2<E>(), c_2<E> {

    override fun addAll(elements: Collection<E>): c_2<E> {
        return e().also { it.addAll(elements) }.f()
    }

    final override fun contains(element: E): Boolean = indexOf(element) != -1

    final override fun containsAll(elements: Collection<E>): Boolean {
        // An empty argument is always contained; otherwise the first missing element ends the scan
        // with false.
        if (elements.isEmpty()) return true
        elements.forEach { if (!contains(it)) return false }
        return true
    }

    final override fun iterator(): Iterator<E> = listIterator(0)

    final override fun listIterator(): ListIterator<E> = listIterator(0)

    final override fun remove(element: E): c_2<E> {
        val index = indexOf(element)
        return if (index != -1) x(index) else this
    }

    final override fun removeAll(elements: Collection<E>): c_2<E> {
        return z(ContainsPredicate(elements))
    }

    final override fun subList(fromIndex: Int, toIndex: Int): List<E> = a_3(this, fromIndex, toIndex)
}
