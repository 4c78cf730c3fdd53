package profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnotro.ir.R
import com.calnotro.ir.model.AppVersion
import com.calnotro.ir.profile.main.ComposeProfileViewModel
import app.model.SubscriptionState
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.common.ConfirmDialog
import app.ui.common.ProfileItemWithLabel
import app.ui.common.TextProfileItem
import app.ui.common.ToggleProfileItem

@Composable
internal fun ProfileRoute(
    viewModel: ComposeProfileViewModel = viewModel(),
    navigateToSubscriptionStatus: () -> Unit,
    navigateToEditName: () -> Unit,
    navigateToSelectGender: () -> Unit,
    navigateToSelectBirthday: () -> Unit,
    navigateToSelectHeight: () -> Unit,
    navigateToSelectWeight: () -> Unit,
    navigateToSelectReminder: () -> Unit,
    navigateToAboutUs: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
    navigateToSupport: () -> Unit,
    navigateToSelectVersion: (AppVersion) -> Unit,
    navigateToInstagram: () -> Unit,
    navigateToSite: () -> Unit,
    openMarket: () -> Unit,
    navigateToShare: () -> Unit,
) {
    val uiStateWrapper by viewModel.uiState.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    val logoutConfirmationDialogState = remember { mutableStateOf(false) }
    if (logoutConfirmationDialogState.value) {
        val confirmAction: () -> Unit = { viewModel.logOutUser() }
        ConfirmDialog(
            onDismissClick = {
                logoutConfirmationDialogState.value = !logoutConfirmationDialogState.value
            },
            onConfirmClick = {
                logoutConfirmationDialogState.value = false
                confirmAction()
            }
        )
    }
    uiStateWrapper?.let { uiState ->
        ProfileContent(
            uiState = uiState,
            scaffoldState = scaffoldState,
            navigateToSubscriptionStatus = navigateToSubscriptionStatus,
            navigateToEditName = navigateToEditName,
            navigateToSelectGender = navigateToSelectGender,
            navigateToSelectBirthday = navigateToSelectBirthday,
            navigateToSelectHeight = navigateToSelectHeight,
            navigateToSelectWeight = navigateToSelectWeight,
            navigateToSelectReminder = navigateToSelectReminder,
            navigateToAboutUs = navigateToAboutUs,
            navigateToPrivacyPolicy = navigateToPrivacyPolicy,
            navigateToSupport = navigateToSupport,
            onVersionSelected = { navigateToSelectVersion(uiState.appVersion) },
            navigateToInstagram = navigateToInstagram,
            navigateToSite = navigateToSite,
            openMarket = openMarket,
            navigateToShare = navigateToShare,
            toggleExpanded = {
                logoutConfirmationDialogState.value = !logoutConfirmationDialogState.value
            },
            toggleHelperSound = ToggleHelperSoundAction(viewModel),
            toggleBackgroundMusic = ToggleBackgroundMusicAction(viewModel),
        )
    }
}

@Composable
internal fun ProfileContent(
    uiState: ProfileUiState,
    scaffoldState: ScaffoldState,
    navigateToSubscriptionStatus: () -> Unit,
    navigateToEditName: () -> Unit,
    navigateToSelectGender: () -> Unit,
    navigateToSelectBirthday: () -> Unit,
    navigateToSelectHeight: () -> Unit,
    navigateToSelectWeight: () -> Unit,
    navigateToSelectReminder: () -> Unit,
    navigateToAboutUs: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
    navigateToSupport: () -> Unit,
    onVersionSelected: () -> Unit,
    navigateToInstagram: () -> Unit,
    navigateToSite: () -> Unit,
    openMarket: () -> Unit,
    navigateToShare: () -> Unit,
    toggleExpanded: () -> Unit,
    toggleHelperSound: () -> Unit = {},
    toggleBackgroundMusic: () -> Unit = {},
) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            ProfileTopBar()
        },
        content = { paddingValues ->
            ProfileBody(
                paddingValues = paddingValues,
                uiState = uiState,
                navigateToSubscriptionStatus = navigateToSubscriptionStatus,
                navigateToEditName = navigateToEditName,
                navigateToSelectGender = navigateToSelectGender,
                navigateToSelectBirthday = navigateToSelectBirthday,
                navigateToSelectHeight = navigateToSelectHeight,
                navigateToSelectWeight = navigateToSelectWeight,
                navigateToSelectReminder = navigateToSelectReminder,
                navigateToAboutUs = navigateToAboutUs,
                navigateToPrivacyPolicy = navigateToPrivacyPolicy,
                navigateToSupport = navigateToSupport,
                onSettingsClick = onVersionSelected,
                navigateToInstagram = navigateToInstagram,
                navigateToSite = navigateToSite,
                openMarket = openMarket,
                navigateToShare = navigateToShare,
                onLogoutClick = toggleExpanded,
                toggleHelperSound = toggleHelperSound,
                toggleBackgroundMusic = toggleBackgroundMusic,
            )
        }
    )
}

/** The profile tab's title bar. */
@Composable
internal fun ProfileTopBar() {
    TopAppBar(backgroundColor = LocalAppColors.current.background) {
        Text(
            text = stringResource(R.string.label_profile),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
    }
}

/** The profile tab's rows: subscription, personal details, reminders, support and links, version, logout. */
@Composable
internal fun ProfileBody(
    paddingValues: PaddingValues,
    uiState: ProfileUiState,
    navigateToSubscriptionStatus: () -> Unit,
    navigateToEditName: () -> Unit,
    navigateToSelectGender: () -> Unit,
    navigateToSelectBirthday: () -> Unit,
    navigateToSelectHeight: () -> Unit,
    navigateToSelectWeight: () -> Unit,
    navigateToSelectReminder: () -> Unit,
    navigateToAboutUs: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
    navigateToSupport: () -> Unit,
    onSettingsClick: () -> Unit,
    navigateToInstagram: () -> Unit,
    navigateToSite: () -> Unit,
    openMarket: () -> Unit,
    navigateToShare: () -> Unit,
    onLogoutClick: () -> Unit,
    toggleHelperSound: () -> Unit = {},
    toggleBackgroundMusic: () -> Unit = {},
) {
    val notSet = stringResource(R.string.label_not_set)
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val subscription = uiState.subscriptionStatus
        ProfileItemWithLabel(
            iconRes = R.drawable.ic_profile_item,
            labelRes = R.string.label_subscription_status,
            text = if (subscription is SubscriptionState.Subscribed)
                stringResource(R.string.format_subscription_days, subscription.mRemainingDays)
            else stringResource(R.string.label_unsubscribed),
            onClick = navigateToSubscriptionStatus,
        )
        TextProfileItem(textValue = uiState.phoneNumber, iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_phone_number)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_name, text = uiState.name.ifBlank { notSet }, onClick = navigateToEditName)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_gender, text = stringResource(uiState.gender), onClick = navigateToSelectGender)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_birthday, text = uiState.birthday.ifBlank { notSet }, onClick = navigateToSelectBirthday)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_height, text = uiState.height?.let { stringResource(R.string.format_height_cm, it) } ?: notSet, onClick = navigateToSelectHeight)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_weight, text = uiState.weight?.let { stringResource(R.string.format_weight_kg, it) } ?: notSet, onClick = navigateToSelectWeight)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_reminder, onClick = navigateToSelectReminder)
        // the player's sound settings
        uiState.shouldPlayHelperSound?.let {
            ToggleProfileItem(checked = it, iconRes = R.drawable.ic_audio_assistance, labelRes = R.string.label_helper_sound, onToggle = toggleHelperSound)
        }
        uiState.shouldPlayBackgroundMusic?.let {
            ToggleProfileItem(checked = it, iconRes = R.drawable.ic_music, labelRes = R.string.label_background_music, onToggle = toggleBackgroundMusic)
        }
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_contact_us, onClick = navigateToSupport)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_share, onClick = navigateToShare)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_rate_us, onClick = openMarket)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_about_us, onClick = navigateToAboutUs)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_rules_privacy_policy, onClick = navigateToPrivacyPolicy)
        ProfileItemWithLabel(
            iconRes = R.drawable.ic_profile_item,
            labelRes = R.string.label_version,
            text = uiState.appVersion.versionName + if (uiState.isUpdateAvailable) " • " + stringResource(R.string.label_update) else "",
            onClick = onSettingsClick,
        )
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_instagram, onClick = navigateToInstagram)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_website, onClick = navigateToSite)
        ProfileItemWithLabel(
            iconRes = R.drawable.ic_profile_item,
            labelRes = R.string.label_logout,
            color = LocalAppColors.current.error,
            showDivider = false,
            onClick = onLogoutClick,
        )
    }
}
