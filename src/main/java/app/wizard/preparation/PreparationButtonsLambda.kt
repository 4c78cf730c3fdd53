package app.wizard.preparation

import androidx.compose.runtime.Composer
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationScreen
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexViewModel
import kotlin.jvm.internal.Lambda
import xb.a_2

// Restart lambda that recomposes the preparation screen with the captured arguments.
class PreparationButtonsLambda(
    private val onBack: () -> Unit,
    private val onContinue: () -> Unit,
    private val viewModel: PreparationToTaldeVexViewModel,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        PreparationScreen(onBack, onContinue, viewModel, composer, a_2.N(changed or 1), defaults)
    }
}
