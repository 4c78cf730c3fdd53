/*
 * Looks up the item at an index and passes it to NullItemMapper, so the result is null.
 */
package app.taldevex

internal class IndexedNullMapper(
    private val items: List<TaldeVexUI>,
    private val itemMapper: NullItemMapper
) : (Int) -> Any? {
    override fun invoke(index: Int) = items[index].let(itemMapper)
}
