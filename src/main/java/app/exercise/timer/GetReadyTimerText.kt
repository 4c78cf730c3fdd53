/*
 * Composable that shows the remaining seconds as zero-padded minutes and seconds, using the
 * theme's text colour and the text40Light style.
 */
package app.exercise.timer

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.timer.TimerState

/** The get-ready countdown as mm:ss. */
internal class GetReadyTimerText(private val state: TimerState) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
            // Integer division and remainder split the total: 125 seconds gives 2 and 5, shown as
            // 02:05. At 6000 seconds or more, the minutes take three digits.
            val timeText = java.lang.String.format(
                "%02d:%02d",
                *java.util.Arrays.copyOf(arrayOf<Any>(state.remainingSeconds.intValue / 60, state.remainingSeconds.intValue % 60), 2)
            )
            val text40Light = app.theme.LocalAppTypography.current.text40Light
            Text(
                text = timeText,
                color = app.theme.LocalAppColors.current.textColor,
                style = text40Light,
            )
    }
}
