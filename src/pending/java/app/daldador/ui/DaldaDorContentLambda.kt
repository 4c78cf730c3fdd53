package app.daldador.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.daldador.ui.DaldaDorScreen
import com.calnotro.ir.daldador.main.DaldaDorViewModel

/**
 * Re-invokes [DaldaDorScreen] with the captured arguments.
 */
class DaldaDorContentLambda(
    private val viewModel: DaldaDorViewModel,
    private val `$onLevelClick`: (Int) -> Unit,
    private val `$onNavigateToWizard`: () -> Unit,
    private val `$onLockedClick`: (Int) -> Unit,
    private val `$changed`: Int,
    private val `$changed1`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DaldaDorScreen(
            daldaDorViewModel = viewModel,
            onLevelClick = `$onLevelClick`,
            onNavigateToWizard = `$onNavigateToWizard`,
            onLockedClick = `$onLockedClick`,
            composer = composer,
            changed = updateChangedFlags(`$changed` or 0b0001),
            changed1 = `$changed1`
        )
    }
}
