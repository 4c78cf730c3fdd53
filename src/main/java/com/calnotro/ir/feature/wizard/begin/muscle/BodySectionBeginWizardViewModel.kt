/*
 * Holds the picker's selection and pending action as mutable flows and combines them with fixed
 * answer labels into one UI state.
 */
package com.calnotro.ir.feature.wizard.begin.muscle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.wizard.bodysection.BodySectionBeginWizardState
import app.wizard.bodysection.BodySectionWizardAction
import com.calnotro.ir.R
import com.calnotro.ir.model.BodySection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.wizard.AnswerChoice

class BodySectionBeginWizardViewModel() : ViewModel() {

    val loadState = MutableStateFlow<BodySectionWizardAction?>(null)
    val selectedSection = MutableStateFlow<BodySection?>(null)

    val sections = BodySection.values()
    /**
     * Labels are built once, one per section in enum order; the when is exhaustive, so a new
     * BodySection constant needs a label here before the code compiles.
     */
    private val labels = sections.map {
        AnswerChoice(
            title = when (it) {
                BodySection.UPPER -> R.string.label_upper_body
                BodySection.LOWER -> R.string.label_lower_body
                BodySection.FULL -> R.string.label_full_body
            },
            description = null
        )
    }

    /**
     * A change to either flow emits a new state, and sharing stops five seconds after the last
     * collector leaves. Before the first emission, collectors see FULL selected with no action.
     */
    val uiState = combine(selectedSection, loadState) { section, action ->
        BodySectionBeginWizardState(labels, section, action)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        BodySectionBeginWizardState(
            labels,
            BodySection.FULL,
            null
        )
    )

}
