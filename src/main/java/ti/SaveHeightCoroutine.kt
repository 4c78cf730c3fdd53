package ti

import com.calnotro.ir.wizard.WizardViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The height step's save as its coroutine block: the wizard's model saves [height] in [wizardMode]. */
class SaveHeightCoroutine(
    private val model: WizardViewModel,
    private val height: Int,
    private val wizardMode: WizardMode,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.saveHeight(height, wizardMode)
}
