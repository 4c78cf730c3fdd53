package com.calnotro.ir.feature.wizard.specialized.main

private fun SpecializedWizardViewModel.onPreviousClick() {
    if (pageIndex.value == 0) selectedProgram.value = NavigateBack(
        savedStateHandle.fromSavedStateHandle<SpecializedWizardFragmentArgs>().isFromBegin
    ) else pageIndex.value--
}
