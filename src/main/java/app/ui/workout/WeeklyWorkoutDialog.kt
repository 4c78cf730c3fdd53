/*
 * Renders the weekly workout notice sheet, with a close icon, a grip handle, a confirmation image,
 * a title, a centered message and an understand button. Callers use the invoke operator like a
 * composable function, and it passes their dismiss callback on as the content's confirm callback.
 * Both tappable elements fire that one callback, so the caller cannot tell closing from
 * confirming.
 */
package app.ui.workout

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.PulseButton
import app.theme.LocalPulseTypography
import com.calnotro.ir.R

object WeeklyWorkoutDialog {
    /** The sheet's content as its fragment calls it: both the close icon and the button dismiss it. */
    @Composable
    operator fun invoke(onDismiss: () -> Unit) = WeeklyWorkoutContent(onConfirmClick = onDismiss)

    /**
     * Holds no state of its own and only reports taps through onConfirmClick, so the caller does
     * any dismissal.
     */
    @Composable
    fun WeeklyWorkoutContent(
        onConfirmClick: () -> Unit,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // Its own TopEnd alignment overrides the Box's TopStart default, which puts the icon
            // in the top-right corner with 16 dp insets.
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 16.dp)
                    .clickable(onClick = onConfirmClick),
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null
            )
            // Centers each child horizontally, and each child's top padding sets the vertical
            // spacing, which is 8, 24, 8, 8 and 40 dp from top to bottom.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    modifier = Modifier.padding(top = 8.dp),
                    painter = painterResource(id = R.drawable.ic_grip),
                    contentDescription = null
                )
                // A fixed 72 by 72 dp size keeps this image the same size whatever the drawable's
                // intrinsic size.
                Image(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .size(72.dp, 72.dp),
                    painter = painterResource(id = R.drawable.ic_confirm),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(id = R.string.label_weekly_workout_title),
                    style = LocalPulseTypography.current.text14Medium
                )
                // 32 dp side padding with centered text wraps a long message inside the sheet
                // width.
                Text(
                    modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp, bottom = 0.dp),
                    text = stringResource(id = R.string.label_weekly_workout_message),
                    textAlign = TextAlign.Center,
                    style = LocalPulseTypography.current.text10LineHeight
                )
                // fillMaxWidth with 16 dp side insets stretches the button across the sheet, and
                // the 40 dp bottom padding ends the sheet's content.
                PulseButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 40.dp),
                    onClick = onConfirmClick,
                    content = UnderstandButton.understandButton
                )
            }
        }
    }
}
