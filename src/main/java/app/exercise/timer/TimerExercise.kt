/*
 * Runs one exercise screen: a countdown from the exercise's timeOrCount plays alongside its
 * animation video, with optional helper sounds at the start and over the last five seconds. When
 * showTimer is true, effects keyed on the exercise, the video's playing flag, isPaused and the
 * timer's flags keep the video, timer and helper player in step. A finished countdown calls
 * onNextClick. The video player leads, and the timer follows whether it is playing.
 */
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
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.composables.FooterContent
import app.ui.composables.PlayerContent
import app.ui.composables.Render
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

    // The text below shows these seconds as minutes and seconds, so 125 reads 02:05.
    val timerState = rememberTimerState(exercise.timeOrCount)


    if (showTimer) {

        // Restarts the countdown and the exercise animation whenever the exercise changes.
        DisposableEffect(exercise) {
            timerState.start()
            videoPlayerState.pause()
            videoPlayerState.setUrl(exercise.animationUrl)
            videoPlayerState.play()
            onDispose {
                // Runs when the exercise changes or the screen leaves composition, so the next
                // exercise starts from a reset timer.
                timerState.restTimer()
            }
        }

        // Keyed on the current playing flag, so any pause or play of the video, from the center
        // button or elsewhere, is mirrored by the timer.
        LaunchedEffect(videoPlayerState.isPlaying()) {
            if (videoPlayerState.isPlaying()) timerState.start() else timerState.pause()
        }

        LaunchedEffect(isPaused) {
            if (isPaused) {
                videoPlayerState.pause()
                timerState.pause()
            } else {
                // Only the video resumes here; the timer restarts through the playing-flag effect
                // above.
                videoPlayerState.play()
            }
        }

        LaunchedEffect(timerState.isFinished) {
            if (timerState.isFinished) onNextClick()
        }

        if (showHelper) {
            LaunchedEffect(timerState.isRunning) {
                // True only while the timer is stopped at its full starting value, before any
                // second has counted down; pausing before setUrl and togglePlayPause starts the
                // sound fresh.
                if (!timerState.isRunning && timerState.remainingSeconds.intValue == exercise.timeOrCount) {
                    helperSoundPlayerState.pause()
                    helperSoundPlayerState.setUrl(SoundPaths.buildSoundUrl())
                    helperSoundPlayerState.togglePlayPause()
                }
            }

            // Re-runs every second and on pause changes. At exactly 5 the clock sound is loaded
            // and started. Below 5 it is restarted if a pause stopped it, so resuming at 3 seconds
            // brings the ticking back.
            LaunchedEffect(timerState.remainingSeconds.intValue, isPaused) {
                // Ticking clock for the final five seconds.
                if (timerState.remainingSeconds.intValue == 5) {
                    helperSoundPlayerState.pause()
                    val tiktikClockSoundUrl = "file:///android_asset/helper_sounds/clock_tik_tok.mp3"
                    helperSoundPlayerState.setUrl(tiktikClockSoundUrl)
                    helperSoundPlayerState.togglePlayPause()
                }

                if (isPaused) {
                    helperSoundPlayerState.pause()
                } else if (timerState.remainingSeconds.intValue < 5) {
                    if (!helperSoundPlayerState.isPlaying()) helperSoundPlayerState.play()
                }
            }
        }
    }

    // Progress counts the current item as done, so index 2 of 5 gives 0.6; the previous button is
    // hidden on the first item.
    PlayerContent(
        showNextOrPrev = showTimer,
        playerState = videoPlayerState,
        appBar = {
            Render(
                title = exercise.title,
                subtitle = "${currentIndex + 1} / $totalCount",
                progress = (currentIndex + 1).toFloat() / totalCount,
                onCloseExerciseFLow = onCloseExerciseClick,
                onMusicClick = onMusicClick
            )
        },
        timerOrCounter = {
            Text(
                text = "%02d:%02d".format(
                    timerState.remainingSeconds.intValue / 60,
                    timerState.remainingSeconds.intValue % 60
                ),
                modifier = Modifier.padding(bottom = 8.dp),
                color = LocalAppColors.current.textColor,
                style = LocalAppTypography.current.text40Light
            )
        },
        buttons = {
            FooterContent(
                centerButtonText = stringResource(
                    if (videoPlayerState.isPlaying()) R.string.label_stop else R.string.label_start
                ),
                onCenterButtonClick = {
                    if (videoPlayerState.isPlaying()) {
                        // Only the video is paused directly; the timer follows through the
                        // playing-flag effect.
                        videoPlayerState.pause()
                        onPauseClick()
                    } else {
                        videoPlayerState.play()
                        onPlayClick()
                    }
                },
                showPrevious = currentIndex != 0,
                onNextClick = onNextClick,
                onPrevClick = onPrevClick
                )
        },
        onPlayClick = {
            videoPlayerState.play()
            onPlayClick()
        },
        onSkipClick = onInfoClick,
    )
}
