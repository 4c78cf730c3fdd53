package app.wizard.gender

import com.calnotro.ir.feature.wizard.begin.gender.GenderBeginWizardViewModel
import core.result.Resource2 as Resource

suspend fun GenderBeginWizardViewModel.navigateToNextJob() {
    // save user choice . then go to the next question
    val currentState = genderStateFlow.value ?: return
    val result = profileStore(currentState.userGender)
    if (result is Resource.ResourceSuccess) {
        // navigate to the continue page
        genderStateFlow.value = currentState.copy(
            action = GenderWizardAction.Default,
        )
    }
}
