/*
 * When the lifecycle pauses or the effect is disposed, this result pauses the timer; the scope
 * argument goes unused.
 */
package app.exercise.timer

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.timer.TimerState

class ExerciseEffectHandle(
    @Suppress("UNUSED") owner: LifecycleResumePauseEffectScope,
    private val player: TimerState
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() = player.pause()
}
