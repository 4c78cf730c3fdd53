/*
 * Maps an item to its id field.
 */
package app.taldevex

internal object TaldeVexIdMapper : (TaldeVexUI) -> Int {
    override fun invoke(item: TaldeVexUI) = item.id
}
