/*
 * Captures a view model and three click callbacks and, when invoked, draws DaldaDorScreen with
 * them.
 */
package app.daldador.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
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
) {
    @Composable operator fun invoke() {
        // The callbacks go to differently named parameters: the wizard callback becomes
        // navigateToHome and the locked-click callback becomes selectDaldaDor.
        DaldaDorScreen(
            model = viewModel,
            levelClick = `$onLevelClick`,
            navigateToHome = `$onNavigateToWizard`,
            selectDaldaDor = `$onLockedClick`,
        )
    }
}
