/*
 * Renders the preparation screen from the view model's state. Checking shows a centered loader.
 * Allocated shows a success animation with a progress bar. Error shows a failure animation, its
 * message, a close icon, and retry and support buttons. PreparationScreen collects the state with
 * lifecycle awareness and passes it to PreparationContent, which lays out StatusAnimation and, for
 * Allocated, ProgressSection. While the state is Allocated, ScreenEffect is launched with the
 * model and the completion callback. Retry wraps the same model in a
 * TryToAllocateTaldeVexReference and invokes it.
 */
package com.calnotro.ir.feature.wizard.begin.preparation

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnotro.ir.R
import androidx.compose.material3.LocalContentColor as AppColors
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.wizard.preparation.TryToAllocateTaldeVexReference
import app.textfield.LottieAnimation
import app.textfield.LoadingSecondaryAnimation as PrimaryLoading
import app.theme.invoke
import androidx.compose.ui.res.stringResource as getString
import app.theme.PulseTheme.typography as PulseTypography

@Composable
fun PreparationScreen(
    onCancel: () -> Unit,
    onComplete: () -> Unit,
    model: PreparationToTaldeVexViewModel = hiltViewModel()
) {
    // Collection pauses when the lifecycle drops below started, so recomposition only follows
    // state emitted while the screen is visible.
    val preparationUiState by model.uiState.collectAsStateWithLifecycle()
    if (preparationUiState is PreparationToTaldeVexState.Allocated) {
        // The effect is keyed on actions, so a different actions value cancels the running effect
        // and starts a new one, while updates that only change progress leave it running. Leaving
        // Allocated removes the effect and cancels its coroutine.
        LaunchedEffect(key1 = (preparationUiState as PreparationToTaldeVexState.Allocated).actions) {
            ScreenEffect(model, onComplete, mutableStateOf(preparationUiState))
        }
    }
    // The close icon is wired to onComplete and the support button to onCancel. Retry builds a new
    // TryToAllocateTaldeVexReference on every tap.
    PreparationContent(preparationState = preparationUiState, onCancel = onComplete, onRetry = { TryToAllocateTaldeVexReference(model)() },
        onSupport = onCancel)
}

@Composable
fun StatusAnimation(columnScope: ColumnScope, preparationState: PreparationToTaldeVexState) =
    with(columnScope) {
        // The 100 dp size applies to both Lottie animations, while the Checking loader gets only
        // the horizontal centering.
        val modifier = Modifier
            .size(100.dp)
            .align(Alignment.CenterHorizontally)
        when (preparationState) {
            is PreparationToTaldeVexState.Allocated -> LottieAnimation(
                lottieName = "purchase_success.json",
                modifier = modifier
            )

            is PreparationToTaldeVexState.Error -> LottieAnimation(
                lottieName = "purchase_fail.json",
                modifier = modifier
            )

            is PreparationToTaldeVexState.Checking -> PrimaryLoading(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }

@Composable
fun PreparationContent(
    preparationState: PreparationToTaldeVexState,
    onCancel: () -> Unit, onRetry: () -> Unit, onSupport: () -> Unit
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val density = LocalDensity.current
        // The offset is zero while checking because the column is centered then. Otherwise it is
        // 30.25% of the box width in pixels converted to dp: 1080 px at density 3 gives 326.7 px,
        // about 109 dp. It is recomputed only when the density or the state changes.
        val statusIconOffset by remember(density, preparationState) {
            val iconYOffset = if (preparationState is PreparationToTaldeVexState.Checking) 0.dp
            else with(density) { (constraints.maxWidth * 0.3025f).toDp() }
            mutableStateOf(
                iconYOffset
            )
        }
        // Shown only on Error, pinned to the top just below the status bar.
        if (preparationState is PreparationToTaldeVexState.Error)
            ClickableIcon(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contentDescription = "",
                iconRes = R.drawable.ic_close_circle,
                onClick = onCancel
            )
        // Checking centers the column in the box, while the other states pin it to the top and
        // push it down by the offset.
        Column(
            modifier = Modifier
                .padding(top = statusIconOffset, start = 16.dp, end = 16.dp)
                .align(if (preparationState is PreparationToTaldeVexState.Checking) Alignment.Center else Alignment.TopCenter)
                .fillMaxWidth()
        ) {
            StatusAnimation(columnScope = this, preparationState = preparationState)
            Text(
                text = when (preparationState) {
                    is PreparationToTaldeVexState.Checking ->
                        getString(R.string.label_checking)

                    is PreparationToTaldeVexState.Allocated ->
                        getString(R.string.label_success_status)

                    is PreparationToTaldeVexState.Error ->
                        getString(R.string.label_unsuccess_status)
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(12.dp),
                color = AppColors.current,
                style = PulseTypography.text15Bold()
            )
            // The detail line is skipped while checking. Error shows the message id carried by its
            // state, and Allocated shows a fixed plan-preparation text.
            if (preparationState !is PreparationToTaldeVexState.Checking)
                Text(
                    text = if (preparationState is PreparationToTaldeVexState.Error)
                        getString(preparationState.exceptionMessageId)
                    else getString(R.string.label_specialized_plan_preparation),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(12.dp),
                    color = AppColors.current,
                    style = PulseTypography.text14Medium()
                )
            if (preparationState is PreparationToTaldeVexState.Allocated) {
                ProgressSection(progress = preparationState.progress)
            }
        }
        // Retry and support sit at the bottom above the navigation bar, only on Error.
        if (preparationState is PreparationToTaldeVexState.Error) {
            PreparationRetryButtons(
                retryText = getString(R.string.label_retry),
                supportText = getString(R.string.label_support),
                onRetry = onRetry,
                onSupport = onSupport,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
                    .navigationBarsPadding()
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Draws a caption and a 4 dp full-width bar, passing the progress value through unchanged. As a
 * ColumnScope extension it can align the caption to the start.
 */
@Composable
fun ColumnScope.ProgressSection(progress: Float) {
    Text(
        text = getString(R.string.label_preparing),
        modifier = Modifier
            .align(Alignment.Start)
            .padding(top = 36.dp), color = AppColors.current,
        style = PulseTypography.text15Regular()
    )
    ProgressIndicator(
        progress = progress, modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .height(4.dp)
    )
}
