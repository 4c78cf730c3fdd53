package app.exercise.timer

import androidx.compose.animation.AnimatedVisibility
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
import app.ui.composables.PlayerLayout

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
    val enter = w.s_2.a()
    val spring = spring<IntOffset>(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))


    AnimatedVisibility(
        visible = playerVisible, modifier = modifier.then(Modifier), enter = enter, exit = slideOutHorizontally(spring, TargetOffsetMapper)
        ) {

        val timerState = remember { TimerState(10) }


        LaunchedEffect(exercise.animationUrl) {
            GetReadyAnimationSetup(videoPlayerState, exercise)
        }


        val isPlaying = videoPlayerState.isPlaying()
        LaunchedEffect(isPlaying) {
            GetReadyStateUpdater(videoPlayerState, helperSoundPlayerState, timerState, helperSoundEnabled)

        }

        val isTimerRunning = timerState.isRunning()
        LaunchedEffect(isTimerRunning) {
            GetReadyCompletionHandler(timerState, onIamReadyClick)
        }


        LaunchedEffect(showReadyScreen) {
            GetReadyResetHandler(videoPlayerState, helperSoundPlayerState, timerState, showReadyScreen)
        }


        if (helperSoundEnabled) {
            val isTimerPaused = timerState.isPaused()

            LaunchedEffect(isTimerPaused) {
                GetReadySoundPlayer(helperSoundPlayerState, timerState)
            }

            LaunchedEffect(timerState.remainingSeconds) {
                GetReadyCountdownSound(helperSoundPlayerState, timerState)
            }

        }

        val restartAction = remember(videoPlayerState, onGetReadyStart) {
            PlayerRestartAction(videoPlayerState, onGetReadyStart)
        }

        PlayerLayout(
            playerVisible,
            videoPlayerState,
            false,
            { GetReadyTopBar(onCloseExerciseFLow, onMusicClick) },
            { GetReadyTimer(timerState) },
            { GetReadyBottomBar(videoPlayerState, onIamReadyClick, onGetReadyStart) },
            onRestart = restartAction
        )
    }
}
