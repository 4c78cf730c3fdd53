/*
 * Supplies the body of a lazy list: invoking it with a LazyListScope adds one ChallengeCard per
 * level, with every card sharing showLabels and onClick.
 */
package app.home.workout

import app.model.Workout
import com.calnotro.ir.home.main.ChallengeCard
import androidx.compose.foundation.lazy.LazyListScope

internal class LevelRowContent(
    private val changedFlags: Int,
    private val levels: List<Workout>,
    private val onClick: (Workout) -> Unit,
    private val showLabels: Boolean,
) : (LazyListScope) -> Unit {

    override fun invoke(value: LazyListScope) {

        // Rows have no keys, and ItemLookup with NullItemMapper gives each row a null content
        // type.
        value.items(levels.size, null, ItemLookup(levels, NullItemMapper)) { index ->

            val level = levels[index]

            ChallengeCard(level, showLabels, onClick)

        }

    }

}
