/*
 * Runs when the rest screen resumes. If an animation URL is loaded but differs from the
 * exercise's, it loads the exercise animation and plays a rest track picked at random from a
 * random gender folder. If the URL matches, it only resumes playback. The timer then starts, and
 * the returned handle pauses it again.
 */
package app.exercise.timer

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.sound.SoundPaths as SharedHelpers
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
) : Function1<LifecycleResumePauseEffectScope, LifecyclePauseOrDisposeEffectResult> {
    override fun invoke(lifecycleOwner: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        val current = urlState.url.value

        // With a null URL neither player is touched, yet the timer still starts.
        if (current != null) {
            if (current != exercise.animationUrl) {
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
                // onSoundStarted fires only on the swap path, not when the animation just resumes.
                onSoundStarted()
            } else {
                urlState.play()
            }
        }
        player.start()
        return ExerciseEffectHandle(lifecycleOwner, player)
    }
}
