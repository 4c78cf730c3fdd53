/*
 * Zero-argument click callback that hands its fixed list index to onClick.
 */
package app.exercise.timer

class MusicClickAction(
    index: Int,
    onClick: (Int) -> Unit
) : Function0<Unit> {
    @JvmField val onClick: (Int) -> Unit = onClick
    @JvmField val index: Int = index

    override fun invoke() {
        onClick(index)
    }
}
