/*
 * Shows a user's subscription status and purchase history. SubscriptionStatusRoute collects the
 * view model's uiState and composes nothing while it is null. Once it has a value, it hands it to
 * SubscriptionStatusScreen, which picks the body by state variant. HistoryExist gets a scrolling
 * list: a status card, then one row per purchase. Idle gets an empty-state illustration, and any
 * other variant gets no body. Every variant shares the scaffold, the back button and a
 * bottom-aligned buy button, and each history row dims expired entries and labels each entry as
 * days remaining, reserved or expired.
 */
package com.calnotro.ir.subscription.history

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollFactory as LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnotro.ir.R
import app.textfield.BackButton as BackButtonHelpers
import components.PrimaryButton
import app.textfield.AppScaffold as Scaffold
import ui.compose.AsyncImage as AsyncImageComposables
import app.model.SubscriptionStatus as RemainingStatus
import historyui.SubscriptionItem
import app.theme.LocalAppColors as LocalColors
import app.theme.LocalAppTypography as LocalTypography
import app.theme.PulseTheme

/**
 * Stateless screen: it reads only the state passed in and reports clicks through the two
 * callbacks.
 */
@Composable
fun SubscriptionStatusScreen (
    state: SubscriptionStatusUiState ,
    onBackClick: () -> Unit ,
    onActionClick: () -> Unit ,
) {
    Scaffold (
        topBar = {
            BackButtonHelpers (
                text = stringResource (id = R.string.label_subscription_status) ,
                icon = R.drawable.ic_arrow_back ,
                onBackPressed = onBackClick ,
            )
        } ,
        content = { paddingValue ->
            Box (
                modifier = Modifier.padding (paddingValue) ,
                contentAlignment = Alignment.TopCenter ,
            ) {
                // The else branch leaves the Box empty apart from the buy button, so variants
                // other than HistoryExist and Idle show no body text.
                when (state) {
                    is SubscriptionStatusUiState.HistoryExist -> {
                        SubscriptionStatusContent (
                            statusState = state ,
                        )
                    }

                    is SubscriptionStatusUiState.Idle -> NotExistSubscriptionContent ()

                    else -> {}
                }
                // Composed after the body in the same Box, so it draws on top and is aligned to
                // the Box's bottom edge; on a 360dp-wide Box the 0.694 fraction gives about 250dp,
                // lifted 40dp from the bottom.
                PrimaryButton (
                    onClick = onActionClick ,
                    modifier = Modifier
                        .align (Alignment.BottomCenter)
                        .fillMaxWidth (0.694f)
                        .padding (bottom = 40.dp) ,
                    content = {
                        Text (text = stringResource (id = R.string.label_buy_subscription))
                    } ,
                )
            }
        } ,
    )
}

/**
 * Centered empty-state column: an illustration, a title and a message, all taken from resources.
 */
@Composable
fun NotExistSubscriptionContent (status: SubscriptionStatus = SubscriptionStatus.NotSubscribed.instance) {
    Column (
        modifier = Modifier.fillMaxSize () ,
        verticalArrangement = Arrangement.Center ,
        horizontalAlignment = Alignment.CenterHorizontally ,
    ) {
        // Reuses the title string as the image's content description; Crop scales the drawable to
        // cover the fixed 258 by 193dp box and clips whatever overflows.
        Image (
            painter = painterResource (id = R.drawable.ic_not_exist_workouts) ,
            contentDescription = stringResource (id = R.string.label_subscription_not_exist) ,
            modifier = Modifier
                .width (258.dp)
                .height (193.dp) ,
            contentScale = ContentScale.Crop ,
        )
        Text (
            text = stringResource (id = R.string.label_subscription_not_exist) ,
            modifier = Modifier.padding (top = 12.dp) ,
            style = LocalTypography.current.title ,
            color = LocalColors.current.textPrimary ,
        )
        Text (
            text = stringResource (id = R.string.msg_subscription_not_exist) ,
            modifier = Modifier.padding (top = 8.dp) ,
            style = LocalTypography.current.body ,
            color = LocalColors.current.textPrimary ,
        )
    }
}

/**
 * The opt-in covers the experimental foundation API used for the overscroll composition local
 * below.
 */
@OptIn (ExperimentalFoundationApi::class)
@Composable
fun SubscriptionStatusContent (
    statusState: SubscriptionStatusUiState.HistoryExist ,
) {
    Column (
        modifier = Modifier.fillMaxSize () ,
        verticalArrangement = Arrangement.Top ,
        horizontalAlignment = Alignment.Start ,
    ) {
        // No overscroll effect on the list
        CompositionLocalProvider (LocalOverscrollConfiguration provides null) {
            // A single scroll container holds both the card and the history, so they scroll
            // together; an empty purchasedHistory leaves only the card.
            LazyColumn (modifier = Modifier.fillMaxSize ()) {
                item {
                    SubscriptionDetailsCard (status = statusState.status)
                }
                // No key is passed, so rows are tracked by their position in purchasedHistory.
                items (statusState.purchasedHistory) { item ->
                    SubscriptionInfoRow (item = item)
                }
            }
        }
    }
}

/**
 * Status summary at the top of the list: a tinted icon and a label, plus counts when days remain.
 */
@Composable
fun SubscriptionDetailsCard (
    status: SubscriptionStatus ,
) {
    Column (
        modifier = Modifier
            .padding (top = 32.dp)
            .fillMaxWidth () ,
        verticalArrangement = Arrangement.Center ,
        horizontalAlignment = Alignment.CenterHorizontally ,
    ) {
        val icon = painterResource (id = R.drawable.ic_subscription_status)
        // Only the Subscribed case counts as active; any other status gets the disabled tint and
        // the no-subscription label.
        val isActive = status is SubscriptionStatus.Subscribed

        Image (
            painter = icon ,
            contentDescription = if (isActive) stringResource (R.string.label_active_subscription)
            else stringResource (R.string.label_no_subscription) ,
            modifier = Modifier
                .width (72.dp)
                .height (72.dp) ,
            contentScale = ContentScale.Crop ,
            colorFilter = ColorFilter.tint (
                if (isActive) LocalColors.current.primary else LocalColors.current.disabled
            ) ,
        )
        Text (
            text = if (isActive) stringResource (R.string.label_active_subscription)
            else stringResource (R.string.label_no_subscription) ,
            modifier = Modifier.padding (top = 8.dp) ,
            style = PulseTheme.typography.title ,
            color = PulseTheme.colors.textPrimary ,
        )
        // Both count lines show only when remainingDays is above zero; with zero or a negative
        // value the card ends after the label. For example, 5 days and 0 workouts shows the day
        // line plus the no-specialized-workout badge.
        val remainingDays = status.remainingDays
        if (remainingDays > 0) {
            Text (
                text = stringResource (id = R.string.formant_remaining_day , remainingDays) ,
                style = PulseTheme.typography.body ,
                color = PulseTheme.colors.textPrimary ,
            )
            // The modifier order matters: the first padding puts 10dp above the chip, outside its
            // background, and the last padding puts 8dp on each side inside it.
            val remainingSpecializedWorkouts = status.remainingWorkouts
            Text (
                text = if (remainingSpecializedWorkouts > 0) {
                    stringResource (id = R.string.formant_remaining_specialized_workout , remainingSpecializedWorkouts)
                } else {
                    stringResource (id = R.string.formant_do_not_has_specialized_workout)
                } ,
                modifier = Modifier
                    .padding (top = 10.dp)
                    .background (PulseTheme.colors.backgroundSecondary , PulseTheme.shapes.small)
                    .padding (horizontal = 8.dp) ,
                style = PulseTheme.typography.body ,
                color = PulseTheme.colors.textPrimary ,
            )
        }
    }
}

/**
 * Entry point for navigation; the callbacks default to no-ops, and the view model defaults to the
 * one from the lifecycle viewModel() call.
 */
@Composable
fun SubscriptionStatusRoute (
    onBackClick: () -> Unit = {} ,
    onActionClick: () -> Unit = {} ,
    viewModel: SubscriptionStatusViewModel = hiltViewModel () ,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val state by viewModel.uiState.collectAsStateWithLifecycle ()
    // A null state composes nothing at all, not even the scaffold or back button, until the view
    // model emits.
    state?.let { stateValue ->
        SubscriptionStatusScreen (
            state = stateValue ,
            onBackClick = onBackClick ,
            onActionClick = onActionClick ,
        )
    }
}

/**
 * One history entry: image, title and description, and a trailing status label.
 */
@Composable
fun SubscriptionInfoRow (
    item: SubscriptionItem ,
) {
    // The background is applied before the padding, so the 13dp vertical padding sits inside the
    // card; alpha wraps the whole row, so an expired entry's image and texts all render at half
    // opacity.
    Row (
        modifier = Modifier
            .background (PulseTheme.colors.cardBackground , PulseTheme.shapes.medium)
            .padding (vertical = 13.dp)
            // Expired subscriptions are shown dimmed
            .alpha (if (item.status == RemainingStatus.Expired) 0.5f else 1f) ,
        horizontalArrangement = Arrangement.Start ,
        verticalAlignment = Alignment.CenterVertically ,
    ) {
        // Icon
        AsyncImageComposables (
            url = item.imageUrl ,
            contentDescription = item.title ,
            modifier = Modifier
                .padding (horizontal = 12.dp)
                .width (40.dp)
                .height (40.dp) ,
            contentScale = ContentScale.Crop ,
        )

        // Texts
        Column (
            modifier = Modifier.weight (1f) ,
            verticalArrangement = Arrangement.spacedBy (2.dp) ,
            horizontalAlignment = Alignment.Start ,
        ) {
            // The title fills the weighted column, which takes the width left over between the
            // image and the status label.
            Text (
                text = item.title ,
                style = PulseTheme.typography.subtitle ,
                color = PulseTheme.colors.textPrimary ,
            )
            Text (
                text = item.description ,
                style = PulseTheme.typography.caption ,
                color = PulseTheme.colors.textSecondary ,
            )
        }

        // The when has no else branch, so it compiles only while Active, Inactive and Expired
        // cover every RemainingStatus case; a new case needs a branch here. An Active status with
        // 3 remainingDays is formatted into label_day_remaining.
        val remainingText = when (val remaining = item.status) {
            is RemainingStatus.Active -> stringResource (id = R.string.label_day_remaining , remaining.remainingDays)
            // Inactive and Expired are matched by equality, so they carry no day count.
            RemainingStatus.Inactive -> stringResource (id = R.string.label_reserved)
            RemainingStatus.Expired -> stringResource (id = R.string.label_expired)
        }
        // The 20dp end padding keeps the label off the card's right edge.
        Text (
            text = remainingText ,
            modifier = Modifier.padding (end = 20.dp) ,
            style = PulseTheme.typography.caption ,
            color = PulseTheme.colors.textSecondary ,
        )
    }
}

/** A row of the purchase history: the same row as the status screen's. */
@Composable
fun PurchaseHistoryItem(item: SubscriptionItem) = SubscriptionInfoRow(item = item)
