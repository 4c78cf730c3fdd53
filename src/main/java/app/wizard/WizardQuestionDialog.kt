/*
 * Builds a full-screen wizard question page with a mirrored banner and optional close control, an
 * optional question-number label, the question with its answers, and a confirm/reject button row
 * at the bottom. The close control does not exit directly. It sets a remembered flag that shows a
 * confirmation dialog, and only that dialog's reject action calls onCloseClick. Answer content and
 * button callbacks come from the caller, so this function keeps no answer state of its own.
 */
package app.wizard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.navigationBarsPadding
import app.theme.invoke

import androidx.compose.ui.res.stringResource as appStringResource
import androidx.compose.ui.res.stringResource as appStringResources

import app.wizard.ToggleAction

import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.labelShape
import app.theme.LocalAppTypography

import ui.compose.ComposeUtils

import app.ui.dialog.ConfirmDialog

@Composable
fun showQuestion(
    modifier: Modifier,
    question: String,
    questionNumber: Pair<Int, Int>? = null,
    answers: @Composable ColumnScope.() -> Unit,
    confirmText: String,
    cancelText: String,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    showCloseButton: Boolean = true,
    isCancelable: Boolean = false,
    isDismissible: Boolean = true,
    okWarning: String = "",
    cancelWarning: String = "",
    onCloseClick: () -> Unit = {},
) {
    // Whether the confirmation dialog opened by the close button is showing
    val needToShow = remember { mutableStateOf(false) }
    // While the flag is true, the dialog is composed on each recomposition. Its confirm action
    // flips the flag, which at that point means true to false and hides the dialog. Reject hands
    // off to onCloseClick without clearing the flag.
    if (needToShow.value) {
        ConfirmDialog.show(
            confirmMessage = okWarning,
            rejectWarning = cancelWarning,
            rejectButtonText = appStringResource(com.calnotro.ir.R.string.label_no),
            onConfirmClick = { needToShow.value = !needToShow.value },
            onRejectClick = onCloseClick
        )
    }

    // The background is applied before the caller's modifier, so any padding the caller adds falls
    // inside the painted background.
    Column(
        Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundColor(), RectangleShape)
            .then(modifier)
    ) {
        Box(Modifier.fillMaxWidth()) {
            Image(
                modifier = Modifier
                    .height(185.dp)
                    // Mirror the banner horizontally
                    .then(other = Modifier.graphicsLayer(scaleX = -1f, scaleY = 1f)),
                painter = painterResource(id = com.calnotro.ir.R.drawable.bg_wizard_banner),
                contentDescription = "",
                contentScale = ContentScale.Crop
            )
            // When isDismissible is false, no close control is drawn, so the confirmation dialog
            // cannot be opened from this screen.
            if (isDismissible) {
                ToggleAction(
                    iconId = com.calnotro.ir.R.drawable.ic_close_circle_with_background,
                    onToggled = {
                        needToShow.value = true
                    }
                )
            }
        }

        // The first and second values of questionNumber fill the format string's two arguments in
        // that order. With null, no label is shown.
        questionNumber?.let {
            Text(
                text = appStringResources(
                    id = com.calnotro.ir.R.string.format_question_number,
                    formatArgs = *arrayOf(questionNumber.first, questionNumber.second)
                ),
                modifier = Modifier
                    .padding(top = 23.dp)
                    .background(
                        color = LocalAppColors.current.labelBackgroundColor(),
                        shape = LocalAppShapes.current.labelShape
                    )
                    .padding(horizontal = 8.dp),
                color = LocalAppColors.current.labelTextColor(),
                style = LocalAppTypography.current.labelStyle()
            )
        }

        // Weight 1f gives the question area all the height left after the banner, label and
        // buttons, which pins the buttons to the bottom. The top gap grows from 16dp to 63dp when
        // no label sits above it.
        QuestionLayout(
            modifier = Modifier.weight(1f).then(
                Modifier
                    .padding(top = if (questionNumber != null) 16.dp else 63.dp)
                    .fillMaxWidth()
            ),
            question = question,
            content = answers
        )


        // navigationBarsPadding keeps the buttons above the system navigation bar before the extra
        // 40dp bottom margin is added. showCloseButton and isCancelable are passed on unchanged as
        // chooseMultiple and enabled.
        ComposeUtils.confirmRejectButtons(
            modifier = Modifier.navigationBarsPadding().then(
                Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 40.dp
                    )
            ),
            confirmButtonText = confirmText,
            rejectButtonText = cancelText,
            onConfirmClick = onConfirmClick,
            onRejectClick = onCancelClick,
            chooseMultiple = showCloseButton,
            enabled = isCancelable
        )
    }
}
