/*
 * Shows the gender question of the begin wizard and links it to its view model. The screen
 * collects the view model's UI state and draws nothing while that state is null. It passes the
 * stored gender and question number into a stateless page and sends gender clicks and Next to the
 * view model. When the state carries an action, the screen calls onProceed for Default and then
 * calls resetResult.
 */
package app.wizard.gender

import androidx.compose.foundation.layout.fillMaxSize as c
import androidx.compose.foundation.layout.padding as j
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnotro.ir.R
import com.calnotro.ir.feature.wizard.begin.gender.GenderBeginWizardViewModel
import app.model.Gender
import app.ui.gender.GenderSelector
import app.wizard.showQuestion as WizardPage

/**
 * isCancelable is true only once a gender other than NOT_SET is selected, and Back and close go
 * straight to the caller's callbacks.
 */
@Composable
fun GenderBeginWizardPage(
    gender: Gender,
    questionNumber: Pair<Int, Int>?,
    onGenderClick: (Gender) -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onExit: () -> Unit,
) {
    WizardPage(
        modifier = Modifier
            .c(1f),
        question = stringResource(id = R.string.choose_your_gender),
        questionNumber = questionNumber,
        answers = {
            GenderSelector(
                modifier = Modifier
                    .j(
                        top = 48.dp,
                    )
                    .align(Alignment.CenterHorizontally),
                selectedGender = gender,
                onGenderClick = onGenderClick,
            )
        },
        confirmText = stringResource(id = R.string.label_next),
        cancelText = stringResource(id = R.string.label_back),
        isCancelable = gender != Gender.NOT_SET,
        okWarning = stringResource(id = R.string.msg_exit_from_to_begin_wizard),
        cancelWarning = stringResource(id = R.string.label_exit),
        onCloseClick = onExit,
        onConfirmClick = onNext,
        onCancelClick = onBack,
    )
}

@Composable
fun GenderBeginWizardScreen(
    onProceed: () -> Unit,
    onBack: () -> Unit,
    onExit: () -> Unit,
    viewModel: GenderBeginWizardViewModel = hiltViewModel(),
) {
    // Collection stops while the lifecycle is below STARTED, so state changes are only picked up
    // while the screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    uiState?.run {
        action?.run {
            // The effect is keyed on the action value, so it runs once for each new action rather
            // than on every recomposition.
            LaunchedEffect(action) {
                if (action == GenderWizardAction.Default)
                    onProceed()

                // resetResult runs after every action, whether or not it was Default.
                viewModel.resetResult()
            }
        }
        GenderBeginWizardPage(
            gender = userGender,
            questionNumber = questionNumber,
            onGenderClick = viewModel::onGenderClick,
            onNext = viewModel::navigateToNext,
            onBack = onBack,
            onExit = onExit,
        )
    }
}
