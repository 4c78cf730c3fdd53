/*
 * Supplies a view size spec, suspending if the size is not yet known.
 */
package ui.size

interface SizeResolver {
    suspend fun resolve(): ViewSizeSpec
}
