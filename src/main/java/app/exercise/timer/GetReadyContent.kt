/*
 * Composable button for the get-ready step, enabled only when the player's playback state reads 3.
 * Its label and its click action both branch on whether the player is playing. A click while
 * playing hands control straight back to the caller. Otherwise playback is started first and the
 * caller is notified afterwards.
 */
package app.exercise.timer

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.components.PulseButton
import androidx.compose.foundation.layout.fillMaxWidth
import com.calnotro.ir.R
import player.PlayerState

/** "I'm ready" while the video plays (ends the get-ready: [onConfirm]), else "start" (plays it: [onCancel]). */
internal class GetReadyContent(private val player: PlayerState, private val onConfirm: () -> Unit, private val onCancel: () -> Unit, flags: Int) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
            // Width is a fraction of the parent's maximum width rather than a fixed size.
            val space = androidx.compose.ui.Modifier.fillMaxWidth(0.4333f)
            // 3 is the player's ready state
            val isReady = player.playbackState.intValue == 3
            // isPlaying is checked when the click happens, not during composition, so the action
            // follows the current playback state even if the label on screen is stale.
            val clickAction = {
                    if (player.isPlaying()) {
                        onConfirm()
                    } else {
                        // play() is requested before onCancel runs, so the callback sees playback
                        // already asked for.
                        player.play()
                        onCancel()
                    }
                }
            val composableLambda: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
                    val label =
                        if (player.isPlaying()) {
                            val readyLabel = androidx.compose.ui.res.stringResource(id = R.string.label_i_am_ready)
                            readyLabel
                        } else {
                            val startLabel = androidx.compose.ui.res.stringResource(id = R.string.label_start)
                            startLabel
                        }
                    Text(text = label)
            }
            PulseButton(
                onClick = clickAction,
                modifier = space,
                enabled = isReady,
                content = composableLambda,
            )
    }
}
