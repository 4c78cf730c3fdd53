/*
 * Returns a preset size spec at once without suspending, and equals any resolver that holds an
 * equal spec.
 */
package ui.size

class FixedSizeResolver(
    val size: ViewSizeSpec
) : SizeResolver {

    override suspend fun resolve(): ViewSizeSpec = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is FixedSizeResolver) return size == other.size
        return false
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
