package app.wizard.gender

import com.calnotro.ir.feature.wizard.begin.gender.GenderBeginWizardViewModel
import resource.Resource

suspend fun GenderBeginWizardViewModel.navigateToNextJob() {
    // save user choice . then go to the next question
    val currentState = genderStateFlow.value ?: return
    val result = profileStore.saveGender(gender = currentState.userGender)
    if (result is Resource.ResourceSuccess) {
        // navigate to the continue page
        genderStateFlow.value = currentState.copy(
            action = GenderWizardAction.Default,
        )
    }
}
