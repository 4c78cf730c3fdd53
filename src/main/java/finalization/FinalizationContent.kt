/*
 * Shows the purchase finalization screen for a FinalizationState. While Loading it shows a small
 * centered spinner and a title. For Success or Failure it shows a column at the top with a larger
 * animation, a title and a description. Success adds a progress bar that fills over progressTime
 * and then calls onProgressFinished. Failure adds a close button at the top and a retry button
 * with a support action at the bottom. Each layout choice is made by checking the state type, so
 * passing a new state recomposes the whole screen.
 */
package finalization

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composables.ImageButton
import app.textfield.LottieAnimation
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import ui.compose.Button
import com.calnotro.ir.R

@Composable
fun FinalizationContent(
    state: FinalizationState,
    modifier: Modifier = Modifier.fillMaxSize(),
    onProgressFinished: () -> Unit,
    onCloseClick: () -> Unit,
    onRetryClick: () -> Unit,
    onSupportClick: () -> Unit,
) {
    // BoxWithConstraints provides the available width in pixels, which sizes the top padding
    // below.
    BoxWithConstraints(
        modifier = modifier.background(color = LocalAppColors.current.background)
    ) {
        val density = LocalDensity.current
        // Top offset of the content: a share of the available width, none while loading.
        val maxPadding by remember(density, state) {
            mutableStateOf(
                if (state is FinalizationState.Loading) 0.dp
                else with(density) { (constraints.maxWidth * 0.3025f).toDp() }
            )
        }

        // Only Failure offers a close button, pinned to the top just below the status bar.
        if (state is FinalizationState.Failure) {
            ImageButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .align(Alignment.TopCenter),
                iconRes = R.drawable.ic_close_circle,
                onClick = onCloseClick,
            )
        }

        // Loading centers the column vertically with no top padding, while other states anchor it
        // to the top and push it down by maxPadding.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = maxPadding, end = 16.dp)
                .align(if (state is FinalizationState.Loading) Alignment.Center else Alignment.TopCenter)
                .fillMaxWidth()
        ) {

            StatusAnimation(state = state)

            Text(
                text = stringResource(state.titleResId),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(12.dp),
                color = LocalAppColors.current.text,
                style = LocalAppTypography.current.text15Bold,
            )

            // Loading shows only the title, so the when below only ever receives Success or
            // Failure, whose descriptionId is resolved to text.
            if (state !is FinalizationState.Loading) {
                Text(
                    text = when (state) {
                        FinalizationState.Loading.LOADING -> {
                            throw Exception("Loading State don't have any description")
                        }

                        is FinalizationState.Success -> {
                            stringResource(state.descriptionId)
                        }

                        is FinalizationState.Failure -> {
                            stringResource(state.descriptionId)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(12.dp),
                    color = LocalAppColors.current.text,
                    style = LocalAppTypography.current.text14Black
                )
            }

            // Only Success shows the progress bar, with its title and duration taken from the
            // state.
            if (state is FinalizationState.Success) {
                ProgressBar(
                    title = stringResource(state.progressTitle),
                    time = state.progressTime,
                    onProgressFinished = onProgressFinished,
                )
            }
        }

        // The retry and support actions sit at the bottom, above the navigation bar, with an extra
        // 40 dp margin.
        if (state is FinalizationState.Failure) {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
                    .align(Alignment.BottomCenter),
                title = stringResource(state.retryButtonTitle),
                subtitle = stringResource(R.string.label_support),
                onClick = onRetryClick,
                onSupportClick = onSupportClick,
            )
        }
    }
}

@Composable
private fun ColumnScope.StatusAnimation(
    state: FinalizationState,
) {
    // Loading is matched by equality with the shared LOADING instance; Loading is not a data
    // class, so any other Loading instance falls through to the empty else and shows no animation.
    when (state) {
        FinalizationState.Loading.LOADING -> {
            LottieAnimation(
                lottieName = "loading.json",
                modifier = Modifier.size(28.dp).align(Alignment.CenterHorizontally)
            )
        }

        is FinalizationState.Success -> {
            LottieAnimation(
                lottieName = "purchase_success.json",
                modifier = Modifier
                    .size(100.dp)
                    .align(Alignment.CenterHorizontally),
            )
        }

        is FinalizationState.Failure -> {
            LottieAnimation(
                lottieName = "purchase_fail.json",
                modifier = Modifier
                    .size(100.dp)
                    .align(Alignment.CenterHorizontally),
            )
        }

        else -> {}
    }
}

@Composable
private fun ColumnScope.ProgressBar(
    title: String,
    time: Int,
    onProgressFinished: () -> Unit,
) {
    // Starts false so the first frame shows an empty bar; the LaunchedEffect below flips it after
    // composition.
    val toggle = remember { mutableStateOf(false) }
    val progress: Float = if (toggle.value) 1f else 0f

    // Animates from 0 to 1 over time milliseconds; e.g. Success's default progressTime of 2000
    // fills the bar in two seconds.
    val animatedProgress by animateFloatAsState(
        targetValue = progress, animationSpec = tween(durationMillis = time, easing = FastOutSlowInEasing),
        finishedListener = {
            if (it == 1f) {
                onProgressFinished()
            }
        },
        label = "progress_animation"
    )

    // The target is changed after the initial composition because animateFloatAsState starts at
    // its first target; setting it true at once would show a full bar with no animation and no
    // finished callback.
    LaunchedEffect(Unit) {
        toggle.value = true
    }

    Text(
        text = title,
        modifier = Modifier
            .align(Alignment.Start)
            .padding(top = 36.dp),
        color = LocalAppColors.current.text,
        style = LocalAppTypography.current.text12Medium,
    )
    // Passing a lambda defers reading animatedProgress to the indicator, so it reads the current
    // value on each animation frame.
    LinearProgressIndicator(
        progress = { animatedProgress },
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .height(4.dp),
        strokeCap = StrokeCap.Round,
    )
}
