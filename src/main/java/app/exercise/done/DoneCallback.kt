/*
 * Pauses the given player state whenever the resume-pause lifecycle effect ends, whether through a
 * pause or through disposal.
 */
package app.exercise.done

import player.PlayerState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class DoneCallback(owner: LifecycleResumePauseEffectScope, val onDone: PlayerState) : LifecyclePauseOrDisposeEffectResult {

    override fun runPauseOrOnDisposeEffect() {
        onDone.pause()
    }
}
