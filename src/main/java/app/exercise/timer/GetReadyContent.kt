package app.exercise.timer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.textfield.PulseButton
import com.calnotro.ir.R
import player.PlayerState

internal class GetReadyContent(private val player: PlayerState, private val onConfirm: () -> Unit, private val onCancel: () -> Unit, flags: Int) :
(c0.t_2, Composer, Int) -> Unit {
    override fun invoke(scope: c0.t_2, currentComposer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            val space = androidx.compose.foundation.layout.f_2.d(androidx.compose.ui.Modifier, 0.4333f)
            val isReady = player.playbackState == 3
            currentComposer.startReplaceableGroup(1618982084)
            val composer = currentComposer
            val playerChanged = composer.changed(player)
            val confirmAction = onConfirm
            val confirmChanged = playerChanged or composer.changed(confirmAction)
            val cancelAction = onCancel
            val anyChanged = confirmChanged or composer.changed(cancelAction)
            var clickAction = composer.rememberedValue()
            if (anyChanged || clickAction == androidx.compose.runtime.Composer.Companion.Empty) {
                clickAction = {
                    if (player.isPlaying()) {
                        onConfirm()
                    } else {
                        player.play()
                        onCancel()
                    }
                }
                composer.updateRememberedValue(clickAction)
            }
            currentComposer.endReplaceableGroup()
            val composableLambda = androidx.compose.runtime.internal.composableLambda(
                currentComposer,
                -1076357354,
                true
            ) { buttonScope: c0.x1_2, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label =
                        if (player.isPlaying()) {
                            composer.startReplaceableGroup(-1727837921)
                            val readyLabel = androidx.compose.ui.res.stringResource(id = R.string.label_i_am_ready, composer, 0)
                            composer.endReplaceableGroup()
                            readyLabel
                        } else {
                            composer.startReplaceableGroup(-1727837820)
                            val startLabel = androidx.compose.ui.res.stringResource(id = R.string.label_start, composer, 0)
                            composer.endReplaceableGroup()
                            startLabel
                        }
                    Text(
                        text = label,
                        null,
                        0L,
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
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }
            PulseButton(
                onClick = clickAction as kotlin.jvm.functions.Function0<kotlin.Unit>,
                space = space,
                active = isReady,
                content = composableLambda,
                composer = currentComposer,
                changed = 0x06000030
            )
        }
    }
}
