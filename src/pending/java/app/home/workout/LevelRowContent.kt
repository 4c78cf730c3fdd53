package app.home.workout

import app.model.Workout
import com.calnotro.ir.home.main.ChallengeCard
import d0.j0_2

internal class LevelRowContent(
    private val changedFlags: Int,
    private val levels: List<Workout>,
    private val onClick: (Workout) -> Unit,
    private val showLabels: Boolean,
) : (j0_2) -> Unit {

    override fun invoke(value: j0_2) {

        value.b(levels.size, null, ItemLookup(levels, NullItemMapper)) { index ->

            val level = levels[index]

            ChallengeCard(level, showLabels, onClick)

        }

    }

}
