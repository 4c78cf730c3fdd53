/*
 * Adds one lazy-list row per exercise in the UI state, keyed by exercise id with a null content
 * type, and draws each row as an ExerciseCard that reports clicks through onItemClick. The list is
 * read once, so the key, content-type and item lambdas all index the same snapshot.
 */
package app.exercise.search

import app.exercise.ui.ExerciseCard
import com.calnotro.ir.model.Exercise
import d0.LazyItemScope
import d0.LazyListScope
import q0.Composer

internal class ExerciseListBuilder(
    private val uiState: SearchExercisesUiState,
    private val onItemClick: (Exercise) -> Unit,
    private val flags: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val exercises = uiState.exercises
        lazyListScope.items(
            count = exercises.size,
            key = { ExerciseIdSelector(exercises[it]) },
            contentType = { NoKeyProvider(exercises[it]) },
            itemContent = x0.b_2.c(
                -632812321,
                { itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
                    var dirty = changed
                    // If the caller's flags say nothing about the item scope, the composer is
                    // asked whether it changed: 4 means changed, 2 means unchanged.
                    if (changed and 0xE == 0) {
                        dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
                    }
                    // The same check is made for the index in the next bit field: 32 means
                    // changed, 16 means unchanged.
                    if (changed and 0x70 == 0) {
                        dirty = dirty or (if (composer.changed(index)) 32 else 16)
                    }
                    // The row is skipped only when the masked flags equal 146 and the composer
                    // allows skipping; any other combination draws the card again.
                    if (dirty and 0x2DB == 146 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val exercise = exercises[index]
                        // For example, flags 0x100000 shifts to 0x20, stays 0x20 after the mask,
                        // then becomes 0x28 once 8 is added.
                        ExerciseCard(
                            exercise = exercise,
                            onClick = onItemClick,
                            composer,
                            flags shr 15 and 0x70 or 8,
                        )
                    }
                },
                true,
            ),
        )
    }
}
