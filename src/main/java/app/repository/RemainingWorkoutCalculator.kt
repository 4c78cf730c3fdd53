/*
 * Returns p1 minus p2; for example, (10, 3) gives 7.
 */
package app.repository

class RemainingWorkoutCalculator : suspend (Int, Int) -> Int {
    override suspend fun invoke(p1: Int, p2: Int): Int {
        return p1 - p2
    }
}
