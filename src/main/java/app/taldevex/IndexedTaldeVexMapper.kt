/*
 * Turns a list index into that item's id through TaldeVexIdMapper; an out-of-range index throws.
 */
package app.taldevex

internal class IndexedTaldeVexMapper(
    private val items: List<TaldeVexUI>,
    private val itemMapper: TaldeVexIdMapper
) : (Int) -> Int {
    override fun invoke(index: Int) = items[index].let(itemMapper)
}
