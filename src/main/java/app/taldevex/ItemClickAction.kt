/*
 * Binds one item to a click callback so it can serve as a no-argument handler.
 */
package app.taldevex

internal class ItemClickAction(
    private val onClick: (TaldeVexUI) -> Unit,
    private val item: TaldeVexUI
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
