/*
 * Shows one repetition-counted exercise on a shared video player. When autoPlay is on, effects
 * load and start the animation, start a helper sound once the video first plays, and pause or
 * resume the video as helperSoundEnabled changes. PlayerContent gets an app bar with position and
 * progress, the target count (with a per-side split for two-sided exercises) and a footer whose
 * center button starts playback or moves on. Playback state is read from videoPlayerState during
 * composition, so the button text and next-visibility follow it.
 */
package app.exercise.timer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import player.PlayerState
import app.sound.SoundPaths
import app.theme.LocalAppColors as LocalColors
import app.theme.LocalAppTypography as LocalTypography
import app.ui.composables.FooterContent
import app.ui.composables.PlayerContent
import app.ui.composables.Render
import com.calnotro.ir.R
import com.calnotro.ir.model.Exercise

@Composable
fun CountingExercise(
    autoPlay: Boolean,
    helperSoundEnabled: Boolean,
    exercise: Exercise,
    currentIndex: Int,
    totalExercises: Int,
    videoPlayerState: PlayerState,
    showHelperSound: Boolean,
    helperSoundPlayerState: PlayerState,
    onPlayClick: () -> Unit,
    onCloseExerciseFlow: () -> Unit,
    onMusicClick: () -> Unit,
    onInfoClick: () -> Unit,
    onNextClick: () -> Unit,
    onPrevClick: () -> Unit,
) {

    // Remembered without a key, so once set it keeps its value through recompositions, including
    // when exercise changes, until this composable leaves composition; this keeps the helper sound
    // from restarting on each play or pause.
    val helperSoundStarted = remember { mutableStateOf(false) }

    if (autoPlay) {
        // Keyed on the animation URL, so the player reloads only when a different URL arrives;
        // pausing before setUrl stops the old clip before the source changes.
        LaunchedEffect(exercise.animationUrl) {
            videoPlayerState.pause()
            videoPlayerState.setUrl(exercise.animationUrl)
            videoPlayerState.play()
        }

        if (showHelperSound) {
            // Read during composition, so the effect below is relaunched whenever playback flips
            // between playing and not playing.
            val isPlaying = videoPlayerState.isPlaying()

            // Starts the helper sound once, the first time the video is playing
            LaunchedEffect(isPlaying) {
                // Re-checks the player instead of the captured isPlaying, and skips the start once
                // the flag is set.
                if (
                    !helperSoundStarted.value &&
                    videoPlayerState.isPlaying()
                ) {
                    helperSoundPlayerState.pause()
                    helperSoundPlayerState.setUrl(
                        SoundPaths.buildSoundUrl(),
                    )
                    helperSoundPlayerState.play()
                    helperSoundStarted.value = true
                }
            }
        }

        // Runs on first composition and on each change of helperSoundEnabled: true pauses the
        // video, false resumes it.
        LaunchedEffect(helperSoundEnabled) {
            if (helperSoundEnabled) videoPlayerState.pause()
            else videoPlayerState.play()
        }
    }

    // Subtitle and progress are 1-based: currentIndex 2 of 10 shows "3 / 10" and progress 0.3.
    PlayerContent(
        showNextOrPrev = autoPlay,
        playerState = videoPlayerState,
        appBar = {
            Render(
                title = exercise.title,
                subtitle = "${currentIndex + 1} / $totalExercises",
                progress = (currentIndex.toFloat() + 1) / totalExercises,
                onCloseExerciseFLow = onCloseExerciseFlow,
                onMusicClick = onMusicClick,
            )
        },
        timerOrCounter = {
            val totalCountText = buildAnnotatedString {
                withStyle(LocalTypography.current.CountLabel.toSpanStyle()) {
                    append("x")
                }
                withStyle(LocalTypography.current.ExerciseTitle.toSpanStyle()) {
                    append(exercise.timeOrCount.toString())
                }
            }
            Text(
                text = totalCountText,
                style = LocalTypography.current.ExerciseTitle,
                color = LocalColors.current.primary,
            )
            if (exercise.isBothSided) {
                Row(
                    modifier = Modifier.padding(bottom = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.label_each_side),
                        style = LocalTypography.current.ExerciseDescription,
                        color = LocalColors.current.primary,
                    )

                    // Shows half of timeOrCount per side, e.g. 20 gives " 10" after the x prefix.
                    val perSideCountText = buildAnnotatedString {
                        withStyle(LocalTypography.current.CountPrefix.toSpanStyle()) {
                            append("x")
                        }
                        withStyle(LocalTypography.current.CountLabel.toSpanStyle()) {
                            append(" ${exercise.timeOrCount / 2}")
                        }
                    }
                    Text(
                        text = perSideCountText,
                        modifier = Modifier.padding(start = 6.dp),
                        style = LocalTypography.current.ExerciseTitle,
                        color = LocalColors.current.textSecondary,
                    )
                }
            }
        },
        buttons = {
            val buttonText = if (videoPlayerState.isPlaying()) {
                // The label and the click handler below use the same isPlaying check, so the
                // center button starts playback on the first press and advances on the next.
                stringResource(R.string.label_i_did)
            } else {
                stringResource(R.string.label_start)
            }
            // 3 is the player's "ready" playback state
            val isReady = videoPlayerState.playbackState.intValue == 3
            FooterContent(
                centerButtonText = buttonText,
                onCenterButtonClick = {
                    if (videoPlayerState.isPlaying()) onNextClick()
                    else {
                        videoPlayerState.togglePlayPause()
                        onPlayClick()
                    }
                },
                showPrevious = currentIndex != 0,
                showNext = isReady,
                onNextClick = onNextClick,
                onPrevClick = onPrevClick
            )
        },
        onSkipClick = onInfoClick,
        onPlayClick = {
            videoPlayerState.togglePlayPause()
            onPlayClick()
        }
    )
}
