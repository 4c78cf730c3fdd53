/*
 * Item content for the lazy list of specialized workouts: for each index it draws a DaldaDorCard
 * for the workout at that index, using the captured lock state and click callback. It checks
 * whether the item scope and the index changed, and skips drawing when neither did and the
 * composer is skipping.
 */
package app.daldador.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.model.SpecializedWorkout
import app.workout2.WorkoutComposables

class DaldaDorItemsLambda(
    private val `$changed`: Int,
    private val `$items`: List<SpecializedWorkout>,
    private val `$onItemClick`: (Int, SpecializedWorkout) -> Unit,
    private val `$isLocked`: Boolean
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        it: Int,
        composer: Composer,
        changed: Int
    ) {
        var `$dirty` = changed
        if (changed.and(other = 0b1110) == 0) {
            `$dirty` = `$dirty`.or(other = if (composer.changed(itemScope)) 0b0100 else 0b0010)
        }
        if (changed.and(other = 0b01110000) == 0) {
            `$dirty` = `$dirty`.or(other = if (composer.changed(it)) 0b00100000 else 0b00010000)
        }
        // Skipping needs the scope and index unchanged (0b10 and 0b10000 set), bit 0b10000000 set
        // in the caller's flags, and the 0b1, 0b1000, 0b1000000 and 0b1000000000 bits clear.
        if (`$dirty`.and(other = 0b1011011011) == 0b0010010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            WorkoutComposables.DaldaDorCard(
                isLocked = `$isLocked`,
                specializedWorkout = `$items`.get(index = it),
                onItemClick = `$onItemClick`,
                composer = composer,
                changed = `$changed`.and(other = 0b1110).or(other = 0b01000000).or(other = `$changed`.and(other = 0b1110000000)),
                changed1 = 0
            )
        }
    }
}
