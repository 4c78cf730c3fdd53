package app.level.challenge

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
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
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        ComposeChallengeLevelDayFragment.ChallengeLevelDayScreen(
            fragment,
            onBack,
            onNavigate,
            viewModel,
            composer,
            ComposeUtils.updateChangedFlags(changed or 1),
            defaults
        )
    }
}
