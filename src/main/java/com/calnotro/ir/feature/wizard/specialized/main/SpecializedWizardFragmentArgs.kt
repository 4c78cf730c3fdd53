package com.calnotro.ir.feature.wizard.specialized.main

import androidx.lifecycle.SavedStateHandle

/** The questionnaire's arguments (Safe Args' class written out): opened from Reports, opened from the begin wizard. */
data class SpecializedWizardFragmentArgs(val isFromReport: Boolean = false, val isFromBegin: Boolean = false) {
    companion object {
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpecializedWizardFragmentArgs =
            SpecializedWizardFragmentArgs(
                savedStateHandle.get<Boolean>("isFromReport") ?: false,
                savedStateHandle.get<Boolean>("isFromBegin") ?: false,
            )
    }
}
