/*
 * A zero-argument function reference bound to one PreparationToTaldeVexViewModel under the name
 * tryToAllocateTaldeVex. Invoking it clears appDataUpdated at once, then launches a coroutine in
 * the model's viewModelScope. That coroutine sets the allocation state to Loading and then calls
 * allocationTaldeVex.
 */
package app.wizard.preparation

import androidx.lifecycle.viewModelScope
import core.result.Resource2
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexViewModel
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.launch

class TryToAllocateTaldeVexReference(model: com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexViewModel) :
    FunctionReference(0, model, com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexViewModel::class.java, "tryToAllocateTaldeVex", "tryToAllocateTaldeVex()V", 0),
    Function0<Any?> {
    override fun invoke() {
        val p = receiver as com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexViewModel
        val viewModel = p
        viewModel.appDataUpdated = false
        // The launched work is cancelled when the view model's scope is cleared.
        viewModel.viewModelScope.launch {
                val p = viewModel.allocationState
                // Loading is set before the allocation call, so observers see it before any result
                // arrives.
                p.value = Resource2.Loading
                viewModel.allocationTaldeVex()
            }
    }
}
