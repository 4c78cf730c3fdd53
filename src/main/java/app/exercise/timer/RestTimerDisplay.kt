/*
 * Renders the rest timer's remaining seconds as two zero-padded fields around a colon, reading
 * state.remainingSeconds on each recomposition so the display follows the timer.
 */
package app.exercise.timer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.LocalAppColors as LocalColors
import app.theme.LocalAppTypography as LocalTypography
import app.timer.TimerState

// Shows the remaining rest time as "mm : ss"
@Composable
internal fun RestTimerDisplay(state: TimerState) {
    // Equal 0.5 weights with end and start alignment keep the colon centered and the digits
    // pressed against it.
    Row(modifier = Modifier.fillMaxWidth()) {
        // Minutes are the seconds divided by 60 and seconds the remainder: 125 gives "02" and
        // "05"; past 99 minutes the minutes field grows beyond two digits.
        Text(
            text = String.format("%02d", state.remainingSeconds.intValue / 60),
            modifier = Modifier.weight(0.5f).fillMaxWidth(),
            color = LocalColors.current.primary,
            textAlign = TextAlign.End,
            style = LocalTypography.current.TimerDigits,
        )
        Text(
            text = " : ",
            color = LocalColors.current.primary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.TimerDigits,
        )
        Text(
            text = String.format("%02d", state.remainingSeconds.intValue % 60),
            modifier = Modifier.weight(0.5f).fillMaxWidth(),
            color = LocalColors.current.primary,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.TimerDigits,
        )
    }
}
