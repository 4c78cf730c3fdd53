/*
 * Captures a fragment and the values for its LevelDayScreen call, so that call can be repeated
 * later as a plain composable function.
 */
package app.level.challenge

import androidx.compose.runtime.Composable
import com.calnotro.ir.level.challenge.ChallengeMelveVikViewModel
import com.calnotro.ir.level.challenge.ComposeChallengeLevelDayFragment

// Restarts the level day screen with the arguments of its last composition
class LevelDayScreenLambda(
    private val fragment: ComposeChallengeLevelDayFragment,
    private val onBack: () -> Unit,
    private val onNavigate: (Int) -> Unit,
    private val viewModel: ChallengeMelveVikViewModel,
    private val changed: Int,
    private val defaults: Int,
) {

    /**
     * Each invocation calls LevelDayScreen on the captured fragment with onBack, onNavigate and
     * viewModel in that order, so repeated calls get the same inputs.
     */
    @Composable operator fun invoke() {
        fragment.LevelDayScreen(
            onBack,
            onNavigate,
            viewModel,
        )
    }
}
