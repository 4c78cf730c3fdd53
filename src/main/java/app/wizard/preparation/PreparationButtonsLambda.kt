/*
 * Holds the back and continue callbacks and the view model so that a later composable call can
 * render PreparationScreen with them. invoke passes all three through unchanged.
 */
package app.wizard.preparation

import androidx.compose.runtime.Composer
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationScreen
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composable

// Restart lambda that recomposes the preparation screen with the captured arguments.
class PreparationButtonsLambda(
    private val onBack: () -> Unit,
    private val onContinue: () -> Unit,
    private val viewModel: PreparationToTaldeVexViewModel,
    private val changed: Int,
    private val defaults: Int
) {
    @Composable operator fun invoke() {
        PreparationScreen(onBack, onContinue, viewModel)
    }
}
