/*
 * Builds the rest screen shown between exercise sets, plus a card describing the upcoming
 * exercise. showRestScreen animates in, remembers a countdown seeded with the exercise's rest
 * time, and hands that one timer to effects reacting to lifecycle resume, to each change in
 * remaining seconds, and to automatic finishing. The same timer feeds the on-screen display and
 * the close action, while restFinish is shared by the skip button and the auto-finish path.
 * Beneath them, showExerciseDetails renders a fixed-height card pairing the video player with the
 * set counter, title and time-or-count text.
 */
package app.exercise.timer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R
import com.calnotro.ir.model.Exercise
import app.model.ExerciseMode
import androidx.compose.material.OutlinedButton as ClickableWithElevation
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.components.PulseButton as Clickable
import app.theme.PulseTheme as AppTheme
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import player.PlayerContent as PlayerScreen
import player.PlayerState
import app.state.rememberTimerState

/**
 * Lays out the preview card as a row: the player fills the row height on the left, and a
 * vertically centred text column sits to its right; playHelperSound is only forwarded to the
 * player.
 */
@Composable
fun showExerciseDetails(
    setNumber: Int,
    totalSets: Int,
    exerciseTitle: String,
    exerciseCountOrTime: String,
    playHelperSound: Boolean,
    videoPlayerState: PlayerState,
) {
    // Padding before background is outer spacing around the card, while padding after it insets
    // the content inside the rounded surface, so the order of these modifiers matters.
    Row(
        Modifier
            .padding(start = 0.dp, end = 0.dp, top = 12.dp, bottom = 16.dp)
            .fillMaxWidth()
            .height(184.dp)
            .background(AppTheme.colors.surface, AppTheme.shapes.medium)
            .padding(12.dp)
        ,
    ) {
        PlayerScreen(videoPlayerState,
            Modifier.fillMaxHeight(),
            playHelperSound)

        Column(
            Modifier.padding(start = 16.dp, end = 0.dp, bottom = 0.dp, top = 0.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center
        ) {
            // setNumber and totalSets are passed in that order as the two format arguments, e.g. 2
            // and 5 for the second of five sets.
            Text(
                text = stringResource(
                    R.string.label_exercise_count_format,
                    setNumber,
                    totalSets
                ),
                modifier = Modifier.clip(AppTheme.shapes.small)
                    .background(AppTheme.colors.background, RectangleShape)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = AppTheme.colors.onBackground,
                style = AppTheme.typography.text10Regular
            )
            Text(
                text = exerciseTitle,
                Modifier.padding(top = 16.dp),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.text15Bold
            )
            Text(
                text = exerciseCountOrTime,
                Modifier.padding(4.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.text12Medium
            )
        }
    }
}

/**
 * Rest overlay for one exercise; isVisible drives both the slide-in animation and the effect keys
 * below.
 */
@Composable
fun showRestScreen(
    isVisible: Boolean,
    exercise: Exercise,
    totalSets: Int,
    setNumber: Int,
    videoPlayerState: PlayerState,
    playHelperSound: Boolean,
    onRestStart: () -> Unit,
    helperSoundPlayerState: PlayerState,
    restFinish: () -> Unit
) {
    // Content is composed only while visible or animating out, so everything remembered inside is
    // dropped once the fade-out ends and starts fresh on the next rest.
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.fillMaxSize(),
        // slides in from the left edge by the full width
        enter = slideInHorizontally(initialOffsetX = { -it }),
        exit = fadeOut()
    ) {
        val timeState = rememberTimerState(exercise.restTime)

        // The body runs on each resume and again whenever isVisible changes, which happens as the
        // screen starts hiding; the object it returns supplies the pause-or-dispose cleanup.
        LifecycleResumeEffect(key1 = isVisible) {
            RestResumeEffect(videoPlayerState, timeState, exercise, helperSoundPlayerState, onRestStart).invoke(this)
        }

        // Keyed on the remaining seconds, so a new coroutine starts on every tick and the previous
        // one is cancelled; work here must finish within one tick. When playHelperSound turns
        // false the effect leaves composition and is cancelled.
        if (playHelperSound) LaunchedEffect(timeState.remainingSeconds.intValue) {
            clockTickContinuation(timeState, helperSoundPlayerState)
        }

        // Receives the same timer as the display, so finishing is driven by the countdown shown on
        // screen.
        RestExerciseAutoFinish(timeState, restFinish)

        Box(
            Modifier.fillMaxSize().background(LocalAppColors.current.background, RectangleShape)
        ) {
            Image(
                painter = painterResource(R.drawable.bg_rest),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )

            Column(
                Modifier.align(Alignment.TopCenter).padding(top = 90.dp)
            ) {
                Icon(
                    painterResource(R.drawable.ic_rest_timer),
                    null,
                    Modifier.size(120.dp),
                    tint = Color.Unspecified
                )
                Text(stringResource(R.string.label_take_rest), Modifier.padding(top = 12.dp), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.heading)
            }

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // Forces left-to-right so the timer digits keep their order under right-to-left
                // locales.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    RestTimerDisplay(timeState)
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The outlined button's click handler is built from the helper-sound player
                    // and the timer, while the filled button calls restFinish directly to skip the
                    // rest.
                    ClickableWithElevation(ExerciseCloseAction(helperSoundPlayerState, timeState), Modifier.padding(end = 16.dp), content = RestButtons.outlinedButtonContent)

                    Clickable(restFinish, content = RestButtons.buttonContent)
                }

                Text(stringResource(R.string.label_ready_next_movement), Modifier.padding(start = 4.dp, top = 56.dp), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.text14Medium)

                // Arguments are positional: the fifth, isVisible, fills the card's playHelperSound
                // parameter, so the card's sound flag follows visibility rather than the
                // playHelperSound passed in here.
                showExerciseDetails(
                    setNumber, totalSets, exercise.title,
                    stringResource(
                        (if (exercise.type == ExerciseMode.TIMER_EXERCISE) {
                            // Timer exercises use the time format and every other mode the count
                            // format, both filled with exercise.timeOrCount.
                            R.string.format_time_exercise
                        } else {
                            R.string.format_count_exercise
                        }),
                        exercise.timeOrCount
                    ),
                    isVisible, videoPlayerState
                )
            }
        }
    }
}
