package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.dialog.ConfirmDialog
import button.DualActionButtons
import com.calnotro.ir.R

/**
 * One page of a wizard: its question with its number ([index] of all), the [answer]s, next (while [isNextEnabled],
 * a progress while [isLoading]) and back, and the close icon that asks to confirm leaving ([showSkip] shows it).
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
) {
    val closing = remember { mutableStateOf(false) }
    if (closing.value) {
        ConfirmDialog(closeDialogText, closeDialogButtonText, stringResource(R.string.label_no),
            onDismiss = { closing.value = false }, onConfirm = { closing.value = false; closeDialogConfirmClick() })
    }
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Box(Modifier.fillMaxWidth()) {
            if (showSkip) Icon(painterResource(R.drawable.ic_close_circle), closeDialogButtonText,
                Modifier.clickable { closing.value = true }, tint = Color.Unspecified)
        }
        Text(stringResource(R.string.format_question_number, index.first, index.second), Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textSecondary, textAlign = TextAlign.Center)
        Text(question, Modifier.fillMaxWidth().padding(vertical = 16.dp), color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.questionStyle, textAlign = TextAlign.Center)
        Column(Modifier.weight(1f)) { answer() }
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        else DualActionButtons(nextText, backText, onNextClick, onBackClick, Modifier.fillMaxWidth(), primaryEnabled = isNextEnabled)
    }
}
