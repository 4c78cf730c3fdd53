/*
 * Seeks the player to the given index at position zero, then plays.
 */
package app.exercise

import player.PlayerState

internal class PlayIndexHandler(private val playerHolder: PlayerState) : (Int) -> Unit {
    override fun invoke(it: Int) {
        playerHolder.player.seekTo(it, 0)
        playerHolder.play()
    }
}
