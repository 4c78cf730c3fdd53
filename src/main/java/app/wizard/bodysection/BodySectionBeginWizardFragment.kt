/*
 * Builds the body-section step of a begin wizard. The screen collects uiState, runs any pending
 * action as a side effect, and passes the state and callbacks to a stateless content composable.
 * Taps write the chosen section into selectedSection, and confirm runs GetProgramEffect, which
 * stores a navigate action in loadState.
 */
package app.wizard.bodysection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.wizard.AnswerList
import app.wizard.showQuestion as WizardPage
import com.calnotro.ir.R
import com.calnotro.ir.feature.wizard.begin.muscle.BodySectionBeginWizardViewModel
import com.calnotro.ir.model.BodySection
import kotlinx.coroutines.launch

/**
 * The tapped index maps straight into BodySection.entries, so the answer choices must follow enum
 * order. An out-of-range index throws.
 */
suspend fun OnBodySectionClickCoroutine(
    model: BodySectionBeginWizardViewModel,
    index: Int
) {
    model.selectedSection.value = BodySection.entries[index]
}

@Composable
fun BodySectionBeginWizardScreen(
    onBodySectionSelected: (BodySection) -> Unit,
    onBack: () -> Unit,
    onExit: () -> Unit,
    model: BodySectionBeginWizardViewModel = hiltViewModel()
) {

    val state by model.uiState.collectAsStateWithLifecycle()
    val action = state.action
    // A pending action is handled once and then cleared in the view model.
    if (action != null) {
        // Keyed on the action, so a recomposition with the same action does not start the effect
        // again.
        LaunchedEffect(action) {
            BodySectionBeginWizardEffect(action, onBodySectionSelected, model)
        }
    }

    // Both callbacks launch in viewModelScope, so their writes finish even if this composable
    // leaves composition.
    val onClick: (Int) -> Unit = { index ->
        model.viewModelScope.launch { OnBodySectionClickCoroutine(model, index) }
    }

    val onGetProgram:() ->Unit={ model.viewModelScope.launch { GetProgramEffect(model) } }

    BodySectionBeginWizardContent(
        state,
        onClick,
        onGetProgram,
        onBack,
        onExit
    )
}

@Composable
fun BodySectionBeginWizardContent(
    state: BodySectionBeginWizardState,
    onBodySectionClick: (Int) -> Unit,
    onGetProgram: () -> Unit,
    onBack: () -> Unit,
    onExit: () -> Unit
) {
    // The selected index is the section's ordinal, or -1 when nothing is chosen, matching the
    // index mapping used on click. isCancelable is passed as true only once a section is selected.
    WizardPage(
        Modifier.fillMaxWidth(fraction = 1f),
        stringResource(R.string.label_which_muscles_do_you_want_to_work_on),
        answers = {
            AnswerList(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                answerChoices = state.bodySections,
                selectedIndex = state.selectedBodySection?.ordinal ?: -1,
                onAnswerClick = onBodySectionClick
            )
        },
        onConfirmClick = onGetProgram,
        onCancelClick = onBack,
        confirmText = stringResource(R.string.label_get_program),
        cancelText = stringResource(R.string.label_back),
        isCancelable = state.selectedBodySection != null,
        onCloseClick = onExit,
        cancelWarning = stringResource(R.string.label_exit),
        okWarning = stringResource(R.string.msg_exit_from_to_begin_wizard),
    )
}
