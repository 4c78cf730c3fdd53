/*
 * Pauses the held TimerState when Compose disposes the effect that returned this result.
 */
package app.exercise.timer

import androidx.compose.runtime.DisposableEffectResult
import app.timer.TimerState

class DisposableHolder(
    @JvmField val timerState: TimerState
) : DisposableEffectResult {
    override fun dispose() {
        timerState.pause()
    }
}
