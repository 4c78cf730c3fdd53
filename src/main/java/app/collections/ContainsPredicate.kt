/*
 * Adapts a collection into a predicate that is true for its members.
 */
package app.collections

class ContainsPredicate<E>(
        private val elements: Collection<E>
) : (E) -> Boolean {
    override fun invoke(element: E): Boolean = elements.contains(element)
}
