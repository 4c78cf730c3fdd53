/*
 * Moves the wizard back one page. On the first page it emits NavigateBack carrying the isFromBegin
 * argument.
 */
package com.calnotro.ir.feature.wizard.specialized.main

internal fun SpecializedWizardViewModel.onPreviousClickStep() {
    if (pageIndex.value == 0) selectedProgram.value = WizardAction.NavigateBack(
        SpecializedWizardFragmentArgs.fromSavedStateHandle(savedStateHandle).isFromBegin
    ) else pageIndex.value--
}
