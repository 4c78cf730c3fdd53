/*
 * Returns input unchanged; as slide-out target, content exits one full width right.
 */
package app.exercise.timer

object TargetOffsetMapper : (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return p1
    }
}
