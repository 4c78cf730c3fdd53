package app.exercise.timer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.timer.TimerState

internal class GetReadyTimerText(private val state: TimerState) :
(c0.t_2, Composer, Int) -> Unit {
    override fun invoke(scope: c0.t_2, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val timeText = java.lang.String.format(
                "%02d:%02d",
                *java.util.Arrays.copyOf(arrayOf<Any>(state.remainingSeconds / 60, state.remainingSeconds % 60), 2)
            )
            val text40Light = app.theme.IranYekanFonts.lazyTypography.current.text40Light
            Text(
                text = timeText,
                null,
                app.theme.ColorLocals.LocalColors.current.textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                text40Light,
                composer,
                0,
                0,
                65530
            )
        }
    }
}
