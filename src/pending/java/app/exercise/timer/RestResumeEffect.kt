package app.exercise.timer

import app.helpers.SharedHelpers
import app.timer.TimerState
import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.launch
import player.PlayerState
import kotlin.jvm.functions.Function1

internal class RestResumeEffect(
    private val urlState: PlayerState,
    private val player: TimerState,
    private val exercise: Exercise,
    private val soundPlayer: PlayerState,
    private val onSoundStarted: () -> Unit
) : Function1<r4.i_2, r4.h_2> {
    override fun invoke(lifecycleOwner: r4.i_2): r4.h_2 {
        val current = urlState.url.value

        if (current != null) {
            if (current != exercise.animationUrl) {
                player.scope.launch { player.restAction() }
                urlState.pause()
                urlState.setUrl(exercise.animationUrl)
                urlState.play()
                soundPlayer.pause()
                soundPlayer.setUrl(
                    "file:///android_asset/helper_sounds/${SharedHelpers.genders.random()}/rest/${
                        SharedHelpers.restTracks.random()
                    }"
                )
                soundPlayer.play()
                onSoundStarted()
            } else {
                urlState.play()
            }
        }
        player.start()
        return ExerciseEffectHandle(lifecycleOwner, player)
    }
}
