/*
 * Holds a fragment, its callbacks and the view model so that the specialized level-day screen can
 * be rendered later through a composable invoke.
 */
package melvevik

import androidx.compose.runtime.Composable
import app.level.challenge.ChallengeLevelDayEvent
import com.calnotro.ir.level.specialiezed.SpecializedLevelDayFragment
import com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel

internal class LevelDayScreenContent(
    private val fragment: SpecializedLevelDayFragment,
    private val onBack: () -> Unit,
    private val onDaySelected: (ChallengeLevelDayEvent) -> Unit,
    private val model: SpecializedMelveVikViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {
    /**
     * The screen is a member of the fragment, so the stored fragment supplies the receiver; only
     * the two callbacks and the model reach it.
     */
    @Composable operator fun invoke() {
        fragment.SpecializedLevelDayScreen(onBack, onDaySelected, model)
    }
}
