/*
 * Click callback that unpacks the stored pair and passes both parts to onItemSelect.
 */
package app.exercise.timer

class PairItemAction(
    @JvmField val onItemSelect: (Int, String) -> Unit,
    @JvmField val item: Pair<Int, String>
) : Function0<Unit> {
    override fun invoke() {
        onItemSelect(item.first, item.second)
    }
}
