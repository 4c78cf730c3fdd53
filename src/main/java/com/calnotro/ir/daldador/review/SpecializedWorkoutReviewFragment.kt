/*
 * Renders the review step shown before a specialized workout plan is given out. The screen shows
 * subscription status, training goal, level and days per week from a view-model state, plus an
 * optional rules link and a two-button footer. onCreateView hides the bottom navigation, sets up
 * back handling against the wizard graph, and hosts ReviewRoute in a Compose view with four
 * navigation callbacks built from the fragment. ReviewRoute collects the view model's state and
 * passes any pending action to handleReviewAction. It shows a confirm dialog while a shared
 * boolean is true, and otherwise hands the state to ReviewScaffold, which places ReviewScreen
 * inside a Scaffold with a snackbar host.
 */
package com.calnotro.ir.daldador.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import button.DualActionButtons
import com.calnotro.ir.R
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.ConfirmDialog
import navigation.hideBottomNavigation
import navigation.setupBackNavigation
import app.home.workout.BaseHomeFragment as BaseReviewFragment
import galrivio.handleReviewAction
import galrivio.SpecializedWorkoutReviewUiState
import scaffold.PulseSnackbarHost
import androidx.compose.material.Scaffold
import strings.format
import strings.get
import app.model.SubscriptionState as UserSubscriptionStatus
import app.theme.PulseTheme
import app.theme.invoke
import galrivio.BackClickReference
import galrivio.DeclaimerClickReference
import galrivio.ExitClickReference
import galrivio.ReceiveWorkoutReference
import galrivio.ToggleDialogAndNavigateLambda
import galrivio.ToggleDialogLambda

@AndroidEntryPoint
class SpecializedWorkoutReviewFragment : BaseReviewFragment() {
    /**
     * Builds the whole screen from uiState on every recomposition and keeps no local state.
     * SpaceBetween pushes the upper column (close icon, heading, status card, optional rules text)
     * to the top and the button pair to the bottom.
     */
    @Composable
    fun ReviewScreen(
        paddingValues: PaddingValues,
        uiState: SpecializedWorkoutReviewUiState,
        onReceiveSpecializedWorkoutClicked: () -> Unit,
        onBackClick: () -> Unit,
        onExitClick: () -> Unit,
        onDeclaimerClick: () -> Unit
    ) {
        // The count may be null, zero or positive, and each case leads to different colors, texts
        // and button labels below, so all three must stay handled.
        val subscription = uiState.userSubscriptionStatus
        val receivedWorkoutCount = uiState.allowedSpecializedWorkoutCount
        Column(
            Modifier
                .padding(paddingValues)
                .padding(horizontal = 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_circle),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(5.dp)
                            .clickable(onClick = ReviewFragmentAction(onExitClick)),
                        tint = Color.Unspecified,
                    )
                }

                Spacer(modifier = Modifier.height(30.dp))

                Text(
                    text = get(R.string.label_specialized_preparation),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    color = PulseTheme.colors.textPrimary,
                    style = PulseTheme.typography.text10Regular()
                )

                Column(
                    Modifier
                        .padding(top = 16.dp)
                        .clip(PulseTheme.shapes.medium)
                        .background(Color.White),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the Subscribed subtype counts as active. In that case the card shows
                    // the remaining count, with a null count shown as 0, and no buy action. The
                    // buy action appears only when a status exists but is not Subscribed. A null
                    // status shows neither a value nor an action.
                    val isActive = subscription is UserSubscriptionStatus.Subscribed

                    // Status color: active with remaining workouts, active without any, or no subscription
                    SubscriptionStatus(
                        color = when {
                            // Branch order matters: the inactive check runs first, so a
                            // non-subscribed user with count 3 still gets the error color. An
                            // active user gets success only with a non-null, non-zero count.
                            // Active with null or 0 falls through to warning.
                            subscription == null || !isActive -> PulseTheme.colors.error
                            receivedWorkoutCount != null && receivedWorkoutCount != 0 -> PulseTheme.colors.success
                            else -> PulseTheme.colors.warning
                        },
                        title = if (isActive) get(R.string.label_active_subscription) else get(R.string.label_without_subscription),
                        value = if (isActive) format(R.string.label_remaining_subscription_plan, receivedWorkoutCount ?: 0) else null,
                        action = if (subscription != null && !isActive) get(R.string.label_buy_subscription) else null,
                    )

                    // Each row value is looked up through get using the id stored in the state,
                    // and a missing id is passed as 0.
                    InfoRow(
                        icon = R.drawable.ic_training_target,
                        title = get(R.string.label_training_goal),
                        value = get(uiState.programGoalId ?: 0)
                    )
                    InfoRow(
                        icon = R.drawable.ic_training_level,
                        title = get(R.string.label_training_level),
                        value = get(uiState.trainingLevel ?: 0)
                    )
                    // The last row turns its divider off so no line trails the card; the 12.dp
                    // spacer below supplies the bottom gap instead.
                    InfoRow(
                        icon = R.drawable.ic_training_count_per_week,
                        title = get(R.string.label_training_day_per_week),
                        value = get(uiState.workoutDayNumberPerWeekId ?: 0),
                        showDivider = false
                    )

                    Spacer(modifier = Modifier.height(12.dp))
                }

                Spacer(modifier = Modifier.height(15.dp))

                // The rules sentence appears under the same condition, a positive count, that
                // makes the primary button read confirm-and-receive.
                if (receivedWorkoutCount != null && receivedWorkoutCount > 0) {
                    // Three spans: plain rule text, then the disclaimer label underlined in the
                    // primary color, then a plain trailing verb. The two leading spaces in the
                    // last two spans separate the words, since the spans are joined with no other
                    // spacing.
                    val rulesText = buildAnnotatedString {
                        withStyle(SpanStyle(color = PulseTheme.colors.textPrimary)) {
                            append(get(R.string.label_confirm_rule))
                        }
                        withStyle(
                            SpanStyle(
                                color = PulseTheme.colors.primary,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append("  ")
                            append(get(R.string.label_rules_declaimer))
                        }
                        withStyle(SpanStyle(color = PulseTheme.colors.textPrimary)) {
                            append("  ")
                            append(get(R.string.label_verb))
                        }
                    }
                    // The click handler sits on the whole Text, not only on the underlined span,
                    // so a tap anywhere on the sentence runs the wrapped onDeclaimerClick.
                    Text(
                        text = rulesText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = ReviewFragmentDismissAction(onDeclaimerClick)),
                        style = PulseTheme.typography.text12Bold()
                    )
                }
            }

            // The label follows the count: 2 gives confirm-and-receive, 0 or a negative count
            // gives purchase-subscription. A null count leaves buttonText null, so the primary
            // button below receives an empty string.
            val buttonText = receivedWorkoutCount?.let {
                if (it > 0) get(R.string.label_confirm_and_receive) else get(R.string.label_purchase_subscription)
            }
            // The same onReceiveSpecializedWorkoutClicked callback runs whichever primary label is
            // shown. navigationBarsPadding keeps the buttons above the system navigation bar, in
            // addition to the 40.dp bottom padding.
            DualActionButtons(
                primaryText = buttonText ?: "",
                secondaryText = get(R.string.label_back),
                onPrimaryClick = onReceiveSpecializedWorkoutClicked,
                onSecondaryClick = onBackClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 40.dp)
                    .navigationBarsPadding(),
                primaryWeight = 3f
            )
        }
    }

    /**
     * Wraps the screen in a Scaffold so the Scaffold's content padding reaches ReviewScreen, which
     * applies it before its own horizontal padding. All callbacks pass through unchanged.
     */
    @Composable
    fun ReviewScaffold(
        uiState: SpecializedWorkoutReviewUiState,
        onReceiveSpecializedWorkoutClicked: () -> Unit,
        onBackClick: () -> Unit,
        onExitClick: () -> Unit,
        onDeclaimerClick: () -> Unit
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarHost = { PulseSnackbarHost() },
            content = { padding ->
                ReviewScreen(
                    paddingValues = padding,
                    uiState = uiState,
                    onReceiveSpecializedWorkoutClicked = onReceiveSpecializedWorkoutClicked,
                    onBackClick = onBackClick,
                    onExitClick = onExitClick,
                    onDeclaimerClick = onDeclaimerClick
                )
            }
        )
    }

    /**
     * The title takes weight(1f), so it fills the free width and pushes the value to the row's
     * end. The icon reuses the title as its content description. The divider is emitted after the
     * Row as a sibling, so it lands in the caller's column.
     */
    @Composable
    fun InfoRow(icon: Int, title: String, value: String, showDivider: Boolean = true) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = title,
                modifier = Modifier.padding(5.dp),
                tint = Color.Unspecified
            )
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                color = PulseTheme.colors.textSecondary,
                style = PulseTheme.typography.text12Bold()
            )
            Text(
                text = value,
                color = PulseTheme.colors.textPrimary,
                style = PulseTheme.typography.text12Medium()
            )
        }

        if (showDivider) {
            Divider(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 16.dp),
                color = PulseTheme.colors.divider,
                thickness = 1.dp
            )
        }
    }

    /**
     * The status icon is tinted with the given color. The value and action lines are each left out
     * when null, so the card's height depends on which of them the caller supplies.
     */
    @Composable
    fun SubscriptionStatus(
        color: Color,
        title: String,
        value: String?,
        action: String?
    ) {
        Column(
            Modifier.padding(horizontal = 42.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_subscription_status),
                contentDescription = title,
                tint = color
            )

            Text(
                text = title,
                modifier = Modifier.padding(top = 8.dp),
                color = PulseTheme.colors.textPrimary,
                style = PulseTheme.typography.text14Medium(),
            )

            if (value != null) {
                Text(
                    text = value,
                    color = PulseTheme.colors.textPrimary,
                    style = PulseTheme.typography.text10Regular()
                )
            }

            if (action != null) {
                Text(
                    text = action,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .clip(PulseTheme.shapes.small)
                        .background(PulseTheme.colors.surface)
                        .padding(horizontal = 8.dp),
                    color = PulseTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = PulseTheme.typography.text10Regular()
                )
            }
        }
    }

    /**
     * Glue between the view model and the stateless screen. It wires the view model into the click
     * wrappers and the fragment's navigation callbacks into handleReviewAction.
     */
    @Composable
    fun ReviewRoute(
        viewModel: SpecializedWorkoutReviewViewModel = hiltViewModel(),
        onNavigate: (String) -> Unit,
        onBackPressed: () -> Unit,
        onPurchaseSubscription: () -> Unit,
        onOpenDisclaimer: () -> Unit
    ) {
        // The collected state is nullable; until a non-null value arrives, the early return below
        // renders nothing.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The shown code never writes this flag directly. It is handed to handleReviewAction and
        // to both dialog lambdas, which are what open or close the dialog.
        val show = remember {
            mutableStateOf(false)
        }
        val event = uiState?.action
        // LaunchedEffect is keyed on the action value, so it runs again only when a different
        // action arrives. A recomposition that carries the same action does not re-run the
        // handler.
        if (event != null) {
            // One-off events coming from the view model are handled once and then consumed
            LaunchedEffect(event) {
                handleReviewAction(event, onNavigate, onPurchaseSubscription, onBackPressed, show, onOpenDisclaimer, viewModel)
            }
        }
        // The effect above is registered before this return. It only matters when state exists,
        // because a null uiState also yields a null event.
        if (uiState == null) return
        if (show.value) {
            // Both buttons receive the same show state, and the confirm lambda also gets the
            // fragment. The dialog is composed alongside the scaffold rather than replacing it.
            ConfirmDialog(
                message = get(R.string.msg_are_you_sure_close_specialized_plan),
                confirmText = get(R.string.label_exit_specialized_plan),
                dismissText = get(R.string.label_no),
                onDismiss = ToggleDialogLambda(show),
                onConfirm = ToggleDialogAndNavigateLambda(show, this@SpecializedWorkoutReviewFragment)
            )
        }
        // uiState is a delegated property, so Kotlin cannot smart-cast it after the null check
        // above, and the non-null assertion is needed. The four click wrappers are each built from
        // the same view model instance.
        ReviewScaffold(
            uiState = uiState!!,
            onReceiveSpecializedWorkoutClicked = ReceiveWorkoutReference(viewModel),
            onBackClick = BackClickReference(viewModel),
            onExitClick = ExitClickReference(viewModel),
            onDeclaimerClick = DeclaimerClickReference(viewModel)
        )
    }

    /**
     * Runs setup before the view exists: the bottom navigation is hidden and back navigation is
     * tied to the wizard graph id. ReviewRoute then gets its default view model and four callbacks
     * built from this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideBottomNavigation()
        setupBackNavigation(R.id.wizard_graph)
        return ComposeViewFactory.create(this) {
            ReviewRoute(
                onNavigate = NavigateToPreparation(this),
                onBackPressed = NavigateUp(this),
                onPurchaseSubscription = NavigateToStart(this),
                onOpenDisclaimer = ShowDeclaimerSheet(this)
            )
        }
    }
}
