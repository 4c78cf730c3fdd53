/*
 * Keeps the wizard's selected choice in step with the question repository: each successful
 * resource replaces it, other resource states leave it unchanged, and invoke suspends while
 * collection runs.
 */
package app.injection

import core.result.Resource2 as Resource
import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel
import kotlinx.coroutines.flow.collectLatest

class SpecializedUserDataLoader(
    private val vm: SpecializedWizardViewModel
) {
    suspend operator fun invoke() {
        vm.questionRepository(Unit).collectLatest { resource ->
            if (resource is Resource.ResourceSuccess)
                vm.selectedChoice.value = resource.data
        }
    }
}
