/*
 * Shows the begin wizard screen. BeginWizardScreen collects the view model's uiState, runs any
 * pending action as a navigation callback and then clears it. It passes the state to
 * WizardContent, which draws the question, the answer list and the buttons. Answer clicks and Next
 * go to the view model, while back and close go straight to the caller's callbacks.
 */
package wizard.begin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel

import app.wizard.AnswerList
import app.wizard.showQuestion

import com.calnotro.ir.R
import com.calnotro.ir.feature.wizard.begin.main.BeginWizardViewModel

@Composable
internal fun BeginWizardScreen(
    onNavigateToBack: () -> Unit,
    onNavigateToWizardCompleted: () -> Unit,
    onNavigateToSpecialized: () -> Unit,
    onNavigateToFamiliarity: () -> Unit,
    onNavigateToShowBottomSheetLockedGetPlan: (workoutId: Int) -> Unit,
    onNavigateToExit: () -> Unit,
    viewModel: BeginWizardViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()

    // Handle the pending one-shot action, then clear it
    state.action?.also { action ->
        LaunchedEffect(action) {
            when (action) {
                BeginWizardAction.NavigateToFamiliarity -> onNavigateToFamiliarity()
                BeginWizardAction.NavigateToExit -> onNavigateToWizardCompleted()
                BeginWizardAction.NavigateToSpecialized -> onNavigateToSpecialized()
                is BeginWizardAction.NavigateToShowBottomSheetLockedGetPlan -> onNavigateToShowBottomSheetLockedGetPlan(
                    action.workoutId
                )
            }
            // This runs after the navigation callback returns and resets the view model's pending
            // actionState.
            viewModel.actionState.value = null
        }
    }

    WizardContent(
        state = state,
        onAnswerSelected = viewModel::onAnswerClick,
        onNextClick = viewModel::navigateToNext,
        onBackClick = onNavigateToBack,
        onExitClick = onNavigateToExit
    )
}

@Composable
fun WizardContent(
    state: BeginWizardState,
    onAnswerSelected: (Int) -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
    onExitClick: () -> Unit
) {
    showQuestion(
        modifier = Modifier.fillMaxWidth(),
        question = stringResource(R.string.label_begin_wizard_question),
        answers = {
            AnswerList(
                answerChoices = state.answerChoice,
                selectedIndex = state.selectedBeginOption?.ordinal
                    ?: -1,
                onAnswerClick = onAnswerSelected,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 40.dp,
                    end = 16.dp
                ).fillMaxWidth()
            )
        },
        confirmText = stringResource(R.string.label_next),
        cancelText = stringResource(R.string.label_return),
        onCancelClick = onBackClick,
        onConfirmClick = { onNextClick() },
        isCancelable = state.selectedBeginOption != null,
        okWarning = stringResource(R.string.msg_exit_from_to_begin_wizard),
        cancelWarning = stringResource(R.string.label_exit),
        onCloseClick = onExitClick
    )
}
