/*
 * Shows a full-screen Compose preparation screen inside a fragment and sends its outcome to one of
 * three navigation callbacks. onCreateView sets up the window, the navigation bar and the current
 * destination, then builds a compose view whose root is onContent. onContent collects
 * PreparationUiState from the view model and passes it through Content and ContentScaffoldLambda.
 * Those choose a layout from the state's status: a failed status adds a close icon and two action
 * buttons, and a success status adds a 15-second progress bar that hands off to onSuccessNavigate.
 * The one piece of state shared by these methods is the progressApproveDialog flag held in
 * onContent, which decides whether the exit confirmation dialog is drawn over the screen.
 */
package com.calnotro.ir.daldador.preparation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import button.DualActionButtons as ActionContainer
import com.calnotro.ir.R
import app.home.workout.BaseHomeFragment as BaseComposeFragment
import preparation.PreparationUiState
import app.textfield.AppScaffold as ContentScaffoldSkeleton
import androidx.compose.material3.LinearProgressIndicator as ProgressBar
import app.textfield.LottieAnimation as StatusAnimation
import composeview.ComposeViewFactory.create as createComposeView
import app.ui.dialog.ConfirmDialog as ConfirmationDialog
import app.setup.FragmentSetup.setUpNavigationBar as prepareInsets
import app.setup.FragmentSetup.setUpWindow as prepareWindow
import navigation.setupBackNavigation as setCurrentDestination
import androidx.compose.ui.res.stringResource as string
import app.theme.LocalAppColors as LocalAppCompatColorsProvider
import app.theme.LocalAppTypography

/**
 * The composable methods are members of the fragment, which lets onContent pass the fragment
 * itself to the dialog's confirm action through this@SpecializedWorkoutPreparationFragment.
 */
class SpecializedWorkoutPreparationFragment : BaseComposeFragment() {

    /**
     * The view model defaults to the one from hiltViewModel, so a caller passes only the three
     * navigation callbacks, as onCreateView does.
     */
    @Composable
    fun onContent(
        viewModel: SpecializedWorkoutPreparationViewModel = hiltViewModel(),
        onNavigateBuySubscription: () -> Unit,
        onSupport: () -> Unit,
        onSuccessNavigate: () -> Unit
    ) {
        // Collection follows the lifecycle, and the value is null until the flow delivers a state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The flag survives recomposition but goes back to false if onContent leaves composition.
        // Each remembered action below is keyed on this holder, so those actions are rebuilt only
        // if the holder itself changes.
        val progressApproveDialog = remember {
            mutableStateOf(false)
        }
        // The effect is keyed on Unit, so it runs once when onContent enters composition, and
        // ModelInitCoroutine objects built on later recompositions are never run.
        LaunchedEffect(Unit, ModelInitCoroutine(viewModel))
        // While the state is null, neither the dialog nor the screen content is composed.
        uiState?.let { state ->
            if (progressApproveDialog.value) {
                ShowConfirmationDialog(
                    onConfirmClick = remember(progressApproveDialog, this@SpecializedWorkoutPreparationFragment) {
                        ToggleAndNavigateAction(
                            progressApproveDialog,
                            this@SpecializedWorkoutPreparationFragment
                        )
                    },
                    onCancelClick = remember(progressApproveDialog) {
                        ToggleStateAction(
                            progressApproveDialog
                        )
                    }
                )
            }

            Content(
                uiState = state,
                onRetry = AllocateWorkoutReference(
                    viewModel
                ),
                onNavigateBuySubscription = onNavigateBuySubscription,
                onSupport = onSupport,
                onSuccessNavigate = onSuccessNavigate,
                onClose = remember(progressApproveDialog) {
                    SetTrueAction(
                        progressApproveDialog
                    )
                }
            )
        }
    }

    /**
     * Fills ConfirmationDialog with the close-plan texts. Dismissing the dialog runs the same
     * callback as its cancel button.
     */
    @Composable
    fun ShowConfirmationDialog(
        onConfirmClick: () -> Unit,
        onCancelClick: () -> Unit
    ) {
        ConfirmationDialog(
            message = string(R.string.msg_are_you_sure_close_specialized_plan),
            confirmText = string(R.string.label_exit_specialized_plan),
            dismissText = string(R.string.label_no),
            onDismiss = onCancelClick,
            onConfirm = onConfirmClick
        )
    }

    @Composable
    fun Content(
        uiState: PreparationUiState,
        onRetry: () -> Unit,
        onNavigateBuySubscription: () -> Unit,
        onSupport: () -> Unit,
        onSuccessNavigate: () -> Unit,
        onClose: () -> Unit
    ) {
        // topBar is empty and the padding the scaffold hands to content is not used, so the screen
        // lays out over the whole scaffold area.
        ContentScaffoldSkeleton(
            modifier = Modifier.fillMaxSize(),
            topBar = {},
            content = { _ ->
                ContentScaffoldLambda(
                    uiState = uiState,
                    onRetry = onRetry,
                    onNavigateBuySubscription = onNavigateBuySubscription,
                    onSupport = onSupport,
                    onSuccessNavigate = onSuccessNavigate,
                    onClose = onClose
                )
            }
        )
    }

    /**
     * Every status draws its animation and titles in the centre. FailAnimation also adds the close
     * icon at the top and the action buttons at the bottom, and SuccessAnimation turns on the
     * progress bar.
     */
    @Composable
    fun ContentScaffoldLambda(
        uiState: PreparationUiState,
        onRetry: () -> Unit,
        onNavigateBuySubscription: () -> Unit,
        onSupport: () -> Unit,
        onSuccessNavigate: () -> Unit,
        onClose: () -> Unit
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Read once into a local, so both FailAnimation checks and the isProcess test see the
            // same value.
            val status = uiState.status
            // A failed preparation can be closed from the top bar
            if (status is AnimationSpec.FailAnimation) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .padding(12.dp)
                ) {
                    // Pinned to the bottom-left of the 80dp strip, and tint Unspecified keeps the
                    // drawable's own colours.
                    Icon(
                        painter = painterResource(
                            id = R.drawable.ic_close_circle
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(5.dp)
                            .clickable(
                                onClick = remember(onClose) {
                                    // The wrapper is rebuilt only when onClose changes, which
                                    // keeps the click handler stable across recompositions.
                                    InvokeActionWrapper(onClose)
                                }
                            ),
                        tint = Color.Unspecified
                    )
                }
            }

            // status.fileName names the animation to play. isProcess is true only for
            // SuccessAnimation, so only a successful preparation shows the progress bar and can
            // reach onSuccessNavigate.
            PreparingContent(
                animationName = status.fileName,
                titleRes = uiState.titleRes,
                secondaryTitleRes = uiState.secondaryTitleRes,
                isProcess = status is AnimationSpec.SuccessAnimation,
                onProgressFinished = onSuccessNavigate
            )

            if (status is AnimationSpec.FailAnimation) {
                val canPurchaseSubscription = uiState.canPurchaseSubscription
                // The primary button depends on canPurchaseSubscription. When it is true, the
                // button shows the purchase label and calls onNavigateBuySubscription. When it is
                // false, the button shows try again and calls onRetry. The secondary button calls
                // onSupport in both cases.
                ActionContainer(
                    primaryText = string(
                        if (canPurchaseSubscription) R.string.label_purchase_subscription
                        else R.string.label_try_again
                    ),
                    secondaryText = string(
                        R.string.label_support
                    ),
                    onPrimaryClick = if (canPurchaseSubscription) onNavigateBuySubscription else onRetry,
                    onSecondaryClick = onSupport,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 40.dp
                        )
                )
            }
        }
    }

    /**
     * The BoxScope receiver is what allows align(Alignment.Center) on the column.
     */
    @Composable
    fun BoxScope.PreparingContent(
        modifier: Modifier = Modifier,
        animationName: String,
        @StringRes
        titleRes: Int,
        @StringRes
        secondaryTitleRes: Int?,
        isProcess: Boolean,
        onProgressFinished: () -> Unit
    ) {
        Column(
            modifier = modifier
                .align(Alignment.Center)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            StatusAnimation(
                animationName,
                Modifier
                    .width(75.dp)
                    .padding(24.dp)
            )

            Text(
                text = string(titleRes),
                color = LocalAppCompatColorsProvider.current.text,
                style = LocalAppTypography.current.title
            )

            // A null secondaryTitleRes skips the second line of text.
            secondaryTitleRes?.let {
                Text(
                    text = string(it),
                    color = LocalAppCompatColorsProvider.current.text,
                    style = LocalAppTypography.current.body
                )
            }

            if (isProcess) {
                // The progress part holds its own state, so it starts again from zero each time it
                // enters composition.
                ProgressIndicatorPart(
                    statusName = string(R.string.label_preparing),
                    onFinished = onProgressFinished
                )
            }
        }
    }

    // Fills the bar over 15 seconds once started and reports when the animation ends
    @Composable
    fun ProgressIndicatorPart(
        statusName: String,
        onFinished: () -> Unit
    ) {
        // Switching this to true starts the fill, because it moves the animation target from 0 to
        // 1.
        val isProgressStarted = remember {
            mutableStateOf(false)
        }
        // The fill is linear over 15000 ms, so progress reads 0.5 after 7.5 s. The finished
        // listener is called when the animation settles at its target, and the listener is rebuilt
        // only if onFinished changes.
        val progress by animateFloatAsState(
            targetValue = if (isProgressStarted.value) 1.0f else 0f,
            animationSpec = tween(
                durationMillis = 15000,
                easing = LinearEasing
            ),
            label = "progress_animation",
            finishedListener = remember(onFinished) {
                ProgressCompleteListener(onFinished)
            }
        )
        // The effect is keyed on Unit and the coroutine object is remembered, so the same instance
        // runs once per entry into composition.
        LaunchedEffect(
            Unit,
            remember(isProgressStarted) {
                ProgressBarStateCoroutine(isProgressStarted)
            }
        )

        Text(
            text = statusName,
            modifier = Modifier
                .padding(
                    top = 36.dp
                ),
            color = LocalAppCompatColorsProvider.current.text,
            style = LocalAppTypography.current.label
        )

        // The bar takes the float value directly, so reading progress here recomposes this part on
        // every animation frame.
        ProgressBar(
            progress = progress,
            modifier = Modifier
                .padding(
                    top = 4.dp
                )
                .fillMaxWidth()
                .height(4.dp),
            strokeCap = StrokeCap.Round
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window, the navigation bar and the current destination are set up in this order
        // before the compose view is built, each time the view is created.
        prepareWindow()
        prepareInsets()
        setCurrentDestination(R.id.specializedWorkoutPreparationFragment)
        // Each navigation callback is remembered against this, so it is created once and not on
        // every recomposition.
        return createComposeView {
            onContent(
                onNavigateBuySubscription = remember(this) {
                    NavigateToDestinationAction(this)
                },
                onSupport = remember(this) {
                    OpenContactUsAction(this)
                },
                onSuccessNavigate = remember(this) {
                    NavigateToPlanTabAction(this)
                }
            )
        }
    }
}
