/*
 * Callback that only pauses the given PlayerState when invoked.
 */
package exercise.list.ui

import player.PlayerState

class ReloadActionLambda(private val playerState: PlayerState) : () -> Unit {
    override fun invoke() {
        playerState.pause()
    }
}
