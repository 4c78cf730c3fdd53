package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.wizard.showQuestion

/**
 * One page of a wizard as the questionnaire names it: the first commit's wizard page ([showQuestion]) with its question
 * number ([index] of all), next (while [isNextEnabled] and not [isLoading]) and back, and the close icon ([showSkip]).
 */
@Composable
fun WizardPage(
    modifier: Modifier,
    question: String,
    index: Pair<Int, Int>,
    answer: @Composable ColumnScope.() -> Unit,
    nextText: String,
    backText: String,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
    isNextEnabled: Boolean,
    isLoading: Boolean,
    showSkip: Boolean,
    closeDialogText: String,
    closeDialogButtonText: String,
    closeDialogConfirmClick: () -> Unit,
) = showQuestion(modifier, question, index, answer, nextText, backText, onNextClick, onBackClick,
    isCancelable = isNextEnabled && !isLoading, isDismissible = showSkip, okWarning = closeDialogText,
    cancelWarning = closeDialogButtonText, onCloseClick = closeDialogConfirmClick)
