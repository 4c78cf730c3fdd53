package app.exercise.timer

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sound.SoundPaths
import app.state.rememberTimerState
import app.theme.ColorLocals
import app.theme.TypographyLocals
import app.ui.composables.ExerciseFooter
import app.ui.composables.ExerciseHeader
import app.ui.composables.PlayerLayout
import com.calnotro.ir.R
import com.calnotro.ir.model.Exercise
import player.PlayerState

@Composable
fun TimerExercise(
    showTimer: Boolean,
    isPaused: Boolean,
    exercise: Exercise,
    currentIndex: Int,
    totalCount: Int,
    videoPlayerState: PlayerState,
    showHelper: Boolean,
    helperSoundPlayerState: PlayerState,
    onCloseExerciseClick: () -> Unit,
    onMusicClick: () -> Unit,
    onInfoClick: () -> Unit,
    onPauseClick: () -> Unit,
    onPlayClick: () -> Unit,
    onNextClick: () -> Unit,
    onPrevClick: () -> Unit,
) {

    val timerState = rememberTimerState(exercise.timeOrCount)


    if (showTimer) {

        // Restarts the countdown and the exercise animation whenever the exercise changes.
        DisposableEffect(exercise) {
            timerState.startCountdown()
            videoPlayerState.pause()
            videoPlayerState.setUrl(exercise.animationUrl)
            videoPlayerState.play()
            onDispose {
                timerState.reset()
            }
        }

        LaunchedEffect(videoPlayerState.isPlaying()) {
            if (videoPlayerState.isPlaying()) timerState.start() else timerState.pause()
        }

        LaunchedEffect(isPaused) {
            if (isPaused) {
                videoPlayerState.pause()
                timerState.pause()
            } else {
                videoPlayerState.play()
            }
        }

        LaunchedEffect(timerState.isRunning()) {
            if (timerState.isRunning()) onNextClick()
        }

        if (showHelper) {
            LaunchedEffect(timerState.isPaused()) {
                if (timerState.isPaused() && timerState.remainingSeconds.value == exercise.timeOrCount) {
                    helperSoundPlayerState.pause()
                    helperSoundPlayerState.setUrl(SoundPaths.buildSoundUrl())
                    helperSoundPlayerState.togglePlayPause()
                }
            }

            LaunchedEffect(timerState.remainingSeconds.value, isPaused) {
                // Ticking clock for the final five seconds.
                if (timerState.remainingSeconds.value == 5) {
                    helperSoundPlayerState.pause()
                    val tiktikClockSoundUrl = "file:///android_asset/helper_sounds/clock_tik_tok.mp3"
                    helperSoundPlayerState.setUrl(tiktikClockSoundUrl)
                    helperSoundPlayerState.togglePlayPause()
                }

                if (isPaused) {
                    helperSoundPlayerState.pause()
                } else if (timerState.remainingSeconds.value < 5) {
                    if (!helperSoundPlayerState.isPlaying()) helperSoundPlayerState.play()
                }
            }
        }
    }

    PlayerLayout.PlayerContent(
        showPlayer = showTimer,
        videoPlayerState = videoPlayerState,
        header = {
            ExerciseHeader.Render(
                title = exercise.title,
                description = "${currentIndex + 1} / $totalCount",
                progress = (currentIndex + 1).toFloat() / totalCount,
                onCloseClick = onCloseExerciseClick,
                onMusicClick = onMusicClick
            )
        },
        center = {
            Text(
                text = "%02d:%02d".format(
                    timerState.remainingSeconds.value / 60,
                    timerState.remainingSeconds.value % 60
                ),
                modifier = Modifier.padding(bottom = 8.dp),
                color = ColorLocals.current.textColor(),
                style = TypographyLocals.current.text40Light()
            )
        },
        footer = {
            ExerciseFooter.FooterContent(
                playPauseLabel = stringResource(
                    if (videoPlayerState.isPlaying()) R.string.label_stop else R.string.label_start
                ),
                onPlayPauseClick = {
                    if (videoPlayerState.isPlaying()) {
                        videoPlayerState.pause()
                        onPauseClick()
                    } else {
                        videoPlayerState.play()
                        onPlayClick()
                    }
                },
                isNextEnabled = currentIndex != 0,
                onNextClick = onNextClick,
                onPrevClick = onPrevClick
                )
        },
        onClickableLabelClick = {
            videoPlayerState.play()
            onPlayClick()
        },
        onInfoClick = onInfoClick,
    )
}
