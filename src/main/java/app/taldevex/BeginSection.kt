/*
 * Renders the "begin" section of a screen by picking one of three layouts from a TaldeVexState
 * value. Allocated workouts get a title and a horizontally scrolling row of week cards. IdleState
 * gets the completed card and EmptyState gets the not-allocated card, and any other state draws
 * nothing. beginSection only dispatches, and every layout reports taps back through the lambdas it
 * is given. Apart from scroll position and remembered interaction sources, this code keeps no
 * state. Week cards choose a palette by index, stack images and an optional lock icon, and show
 * progress through progressBar, while beginClickHeader is shared by both single-card states.
 */
package app.taldevex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.PulseTheme
import com.calnotro.ir.R

/**
 * Draws the section title above one weekCard per entry of taldeVexUIs, and passes the tapped entry
 * itself to onStepClick.
 */
@Composable
fun AllocatedBeginSection(
    taldeVexUIState: TaldeVexState.AllocatedWorkouts,
    onStepClick: (TaldeVexUI) -> Unit,
) {
    // The list state is hoisted here so that the LaunchedEffect below can drive the same LazyRow
    // that renders the cards.
    val listState = rememberLazyListState()
    // Scroll the row to the selected week whenever it changes
    LaunchedEffect(taldeVexUIState.currentWorkoutIndex) {
        // The effect restarts only when currentWorkoutIndex changes, so a recomposition with the
        // same index does not scroll again. animateScrollToItem takes a position in the list, not
        // an item key, so it lands on the matching card only while currentWorkoutIndex counts
        // positions in taldeVexUIs.
        listState.animateScrollToItem(taldeVexUIState.currentWorkoutIndex)
    }
    Column {
        Text(
            text = stringResource(R.string.label_begin_title),
            modifier = Modifier.padding(start = 18.dp, top = 24.dp),
            color = PulseTheme.colors.foreground,
            style = PulseTheme.typography.headline,
        )
        val items = taldeVexUIState.taldeVexUIs
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Keying by index keeps each card's remembered interaction source tied to its entry
            // when the list changes. LazyRow requires keys to be unique, so two entries with the
            // same index cannot be shown together.
            items(items = items, key = { it.index }) { item ->
                weekCard(item, onClick = { onStepClick(item) })
            }
        }
    }
}

@Composable
fun beginSection(
    taldeVexUIState: TaldeVexState,
    onAllocatedStateClick: (TaldeVexUI) -> Unit,
    onNotAllocatedStateClick: () -> Unit,
    onAllocatedAndCompletedClick: () -> Unit,
) {
    // This is a pure dispatch with no state of its own. Any TaldeVexState other than the three
    // handled cases falls to the empty else branch and renders nothing.
    when (taldeVexUIState) {
        is TaldeVexState.AllocatedWorkouts -> {
            AllocatedBeginSection(
                taldeVexUIState = taldeVexUIState,
                onStepClick = { taldeVexUI -> onAllocatedStateClick(taldeVexUI) }
            )
        }

        TaldeVexState.IdleState -> {
            completedState(onAllocatedAndCompletedClick)
        }

        TaldeVexState.EmptyState -> {
            notAllocatedState(onNotAllocatedStateClick)
        }

        else -> {}
    }
}

/**
 * Builds a small pill that holds the hint text and an arrow on a 35% alpha accent tint. The clip
 * comes before the background so that the tint takes the rounded shape.
 */
@Composable
fun beginClickHeader() {
    Row(
        modifier = Modifier
            .clip(PulseTheme.shapes.small)
            .background(PulseTheme.colors.accent.copy(alpha = 0.35f))
            .padding(horizontal = 6.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.label_begin_click),
            color = PulseTheme.colors.foreground,
            style = PulseTheme.typography.text12Bold,
        )
        // The icon is decorative, so its contentDescription is null and accessibility services
        // read only the text.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null,
            modifier = Modifier.size(16.dp, 16.dp),
            tint = PulseTheme.colors.foreground
        )
    }
}

/**
 * Draws one fixed-size tappable card for a week entry: a gradient panel, two images, an optional
 * lock, and the title with a progress bar.
 */
@Composable
fun weekCard(taldeVexUI: TaldeVexUI, onClick: () -> Unit) {
    // Indexes 0, 1 and 2 each get their own palette. Any other index, negative ones included,
    // falls back to the index 0 colours, so cards 0, 3 and 4 look alike.
    val colors =
        when (taldeVexUI.index) {
            0 -> BeginCardColors(
                startGradiantColor = Color(0xFFD3ECFB),
                endGradiantColor = Color(0xFFDEF9CD),
                foregroundColor = PulseTheme.colors.onSurface,
                backgroundColor = PulseTheme.colors.progressBackground,
            )

            1 -> BeginCardColors(
                startGradiantColor = Color(0xFFE2DEFB),
                endGradiantColor = Color(0xFFDCEEFB),
                foregroundColor = Color(0xFF57A8E5),
                backgroundColor = Color(0xFFC6DBF7),
            )

            2 -> BeginCardColors(
                startGradiantColor = Color(0xFFFAE9EB),
                endGradiantColor = Color(0xFFFADCF9),
                foregroundColor = Color(0xFFE270D7),
                backgroundColor = Color(0xFFF5C9EF),
            )

            else -> BeginCardColors(
                startGradiantColor = Color(0xFFD3ECFB),
                endGradiantColor = Color(0xFFDEF9CD),
                foregroundColor = PulseTheme.colors.onSurface,
                backgroundColor = PulseTheme.colors.progressBackground,
            )
        }
    // The card is fixed at 300 by 188 dp. Passing indication = null removes the ripple, and
    // remember keeps the same interaction source across recompositions.
    Box(
        modifier =
            Modifier
                .width(300.dp)
                .height(188.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
    ) {
        // linearGradient clamps infinite offsets to the drawn size, so the colours always run from
        // the bottom-left corner to the top-right corner whatever the panel measures.
        val gradient =
            Brush.linearGradient(
                colors = listOf(colors.startGradiantColor, colors.endGradiantColor),
                start = Offset(0f, Float.POSITIVE_INFINITY),
                end = Offset(Float.POSITIVE_INFINITY, 0f),
            )
        // Padding the panel 20 dp from the top leaves a band where images drawn after it can rise
        // above the coloured area. Because the padding comes before clip and background, the shape
        // and gradient cover only the area below that band.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = 20.dp)
                .clip(PulseTheme.shapes.medium)
                .background(brush = gradient)
        )
        // The accessibility label is one-based, so the entry with index 0 is announced as "week
        // 1".
        Image(
            painter = painterResource(id = taldeVexUI.weekImage),
            contentDescription = "week ${taldeVexUI.index + 1}",
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 30.dp),
        )
        // Box children draw in declaration order, so this image sits over the gradient and the
        // week image, in the bottom-end corner.
        Image(
            painter = painterResource(id = taldeVexUI.image),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd),
        )
        // The lock shows unless the entry is both free and active; for example, isFree true with
        // isActive false still shows it. The lock is only visual, because the card's clickable
        // still fires onClick.
        if (!taldeVexUI.isFree || !taldeVexUI.isActive) {
            Image(
                painter = painterResource(id = R.drawable.ic_lock_status),
                contentDescription = "locked workout",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 28.dp, end = 8.dp)
                    .size(48.dp, 48.dp),
            )
        }
        // Declared last, so the title and progress bar draw on top of every image in the card.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp)
        ) {
            Text(
                text = taldeVexUI.title,
                color = PulseTheme.colors.foreground,
                style = PulseTheme.typography.title,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The palette's foreground colour becomes the bar and percentage colour, and its
            // background colour becomes the track.
            progressBar(
                Modifier.padding(bottom = 8.dp),
                taldeVexUI.progress,
                colors.foregroundColor,
                colors.backgroundColor,
            )
        }
    }
}

/**
 * The outer box is 130 dp tall while the gradient inside it is 120 dp and aligned to the bottom,
 * leaving 10 dp above for the image. Unlike notAllocatedState, this outer box is clipped, so its
 * contents are cut to the medium shape.
 */
@Composable
fun completedState(onClick: () -> Unit) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .height(130.dp)
                .clip(PulseTheme.shapes.medium)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() },
                ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .align(Alignment.BottomCenter)
                .clip(PulseTheme.shapes.medium)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(Color(0xFFF9EFBF), Color(0xFFF9C9BF)),
                        start = Offset(0f, Float.POSITIVE_INFINITY),
                        end = Offset(Float.POSITIVE_INFINITY, 0f),
                    )
                )
        )
        // The image reuses the heading string as its content description, so a screen reader
        // announces the same text twice.
        Image(
            painter = painterResource(id = R.drawable.completed_begin_state),
            contentDescription = stringResource(R.string.label_specialized_plan),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 3.dp),
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp, bottom = 28.dp)
        ) {
            Text(
                text = stringResource(R.string.label_specialized_plan),
                color = PulseTheme.colors.foreground,
                style = PulseTheme.typography.subtitle,
            )
            Spacer(modifier = Modifier.height(8.dp))
            beginClickHeader()
        }
    }
}

/**
 * Uses the same layout as completedState but with its own gradient and image. The outer box is not
 * clipped, so its contents are not cut to the rounded shape.
 */
@Composable
fun notAllocatedState(onClick: () -> Unit) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .height(130.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() },
                ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .align(Alignment.BottomCenter)
                .clip(PulseTheme.shapes.medium)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(Color(0xFFC1E7FC), Color(0xFFD2FAB6)),
                        start = Offset(0f, Float.POSITIVE_INFINITY),
                        end = Offset(Float.POSITIVE_INFINITY, 0f),
                    )
                )
        )
        Image(
            painter = painterResource(id = R.drawable.not_allocated_begin_state),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd),
        )
        // The start padding is 29 dp here against 16 dp in completedState, so the text sits
        // further in on this card.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 29.dp, bottom = 28.dp)
        ) {
            Text(
                text = stringResource(R.string.label_begin_title),
                color = PulseTheme.colors.foreground,
                style = PulseTheme.typography.subtitle,
            )
            Spacer(modifier = Modifier.height(8.dp))
            beginClickHeader()
        }
    }
}

/**
 * Expects progress as a fraction. The default colours apply only when a caller omits them, and
 * weekCard always passes its palette colours.
 */
@Composable
fun progressBar(
    modifier: Modifier,
    progress: Float,
    startColor: Color = PulseTheme.colors.onSurface,
    endColor: Color = PulseTheme.colors.progressBackground,
) {
    Column(
        modifier = modifier
    ) {
        // The bar fills 70% of the width the parent gives this column and is 8 dp tall with
        // rounded ends.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .height(8.dp),
            color = startColor,
            backgroundColor = endColor,
            strokeCap = StrokeCap.Round,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The percentage is truncated, not rounded: 0.456 gives 45.6, which becomes "45%", and
        // 0.999 becomes "99%".
        Text(
            text = "${(progress * 100).toInt()}%",
            color = startColor,
            style = PulseTheme.typography.caption,
        )
    }
}
