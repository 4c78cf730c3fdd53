/*
 * Suspend effect that switches the player over to the given exercise's animation.
 */
package app.exercise.search

import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.CoroutineScope
import player.PlayerState

class PlayAnimationEffect(
    private val player: PlayerState,
    private val exercise: Exercise
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.pause()
        player.setUrl(exercise.animationUrl)
        // Pausing before loading the URL means this toggle always starts from a paused player.
        player.togglePlayPause()
    }
}
