/*
 * Runs the get-ready stage of an exercise in a full-width player that fades in and slides out
 * sideways. Keyed LaunchedEffects pass a remembered TimerState and the video and helper-sound
 * PlayerStates to GetReady functions. They run whenever the animation URL, playback, timer
 * completion or ready-screen flag changes, and, only with helper sound on, when the timer pauses
 * or its remaining seconds change. PlayerContent receives the slot contents and a restart action.
 */
package app.exercise.timer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth as fillWidth
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.components.PulseButton
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.composables.Render
import com.calnotro.ir.R
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import com.calnotro.ir.model.Exercise
import player.PlayerState
import app.timer.TimerState
import app.ui.composables.PlayerContent

@Composable
fun ExercisePlayerScreen(
    playerVisible: Boolean,
    showReadyScreen: Boolean,
    exercise: Exercise,
    videoPlayerState: PlayerState,
    helperSoundEnabled: Boolean,
    helperSoundPlayerState: PlayerState,
    onGetReadyStart: () -> Unit,
    onCloseExerciseFLow: () -> Unit,
    onMusicClick: () -> Unit,
    onIamReadyClick: () -> Unit
) {
    val modifier = Modifier.fillMaxWidth()
    val enter = fadeIn()
    // The IntOffset(1, 1) threshold lets the slide-out settle once it is within one pixel of its
    // target on each axis.
    val spring = spring<IntOffset>(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))


    // Content stays composed only while visible or exiting, so the TimerState remembered below is
    // discarded after the exit and recreated when playerVisible turns true again.
    AnimatedVisibility(
        visible = playerVisible, modifier = modifier.then(Modifier), enter = enter, exit = slideOutHorizontally(spring, TargetOffsetMapper)
        ) {

        val timerState = remember { TimerState(10) }


        LaunchedEffect(exercise.animationUrl) {
            GetReadyAnimationSetup(videoPlayerState, exercise)
        }


        val isPlaying = videoPlayerState.isPlaying()
        // Keyed on the value read during composition, so this effect relaunches only when playback
        // starts or stops, not on every recomposition.
        LaunchedEffect(isPlaying) {
            GetReadyStateUpdater(videoPlayerState, helperSoundPlayerState, timerState, helperSoundEnabled)

        }

        val isTimerFinished = timerState.isFinished
        LaunchedEffect(isTimerFinished) {
            GetReadyCompletionHandler(timerState, onIamReadyClick)
        }


        LaunchedEffect(showReadyScreen) {
            GetReadyResetHandler(showReadyScreen, videoPlayerState, helperSoundPlayerState, timerState)
        }


        // Because these effects sit inside the if, turning helper sound off cancels both
        // coroutines and turning it on launches them afresh.
        if (helperSoundEnabled) {
            val isTimerPaused = !timerState.isRunning

            LaunchedEffect(isTimerPaused) {
                GetReadySoundPlayer(timerState, helperSoundPlayerState)
            }

            LaunchedEffect(timerState.remainingSeconds.intValue) {
                GetReadyCountdownSound(helperSoundPlayerState, timerState)
            }

        }

        // Keyed on both inputs, so PlayerContent keeps the same action instance until the player
        // state or the callback changes.
        val restartAction = remember(videoPlayerState, onGetReadyStart) {
            PlayerRestartAction(videoPlayerState, onGetReadyStart)
        }

        PlayerContent(
            playerVisible,
            videoPlayerState,
            false,
            { GetReadyQuestionContent(0, onCloseExerciseFLow, onMusicClick)(this) },
            { GetReadyTimerText(timerState)(this) },
            { GetReadyContent(videoPlayerState, onIamReadyClick, onGetReadyStart, 0)(this) },
            onPlayClick = restartAction
        )
    }
}
