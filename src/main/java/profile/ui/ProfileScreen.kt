/*
 * Renders the profile tab and wires its actions. ProfileRoute collects the view model's nullable
 * UI state, owns the logout-confirmation flag, and passes state plus callbacks to ProfileContent.
 * ProfileContent puts ProfileTopBar and ProfileBody in a Scaffold. ProfileBody lays the sections
 * out in one scrolling column and binds each navigation callback to a section parameter. Logout
 * reaches the view model only after the user confirms in the dialog.
 */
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
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnotro.ir.model.AppVersion
import com.calnotro.ir.profile.main.ComposeProfileViewModel
import app.theme.LocalAppColors
import app.ui.common.ConfirmDialog
import profile.sections.AboutSection
import profile.sections.LogoutSection
import profile.sections.PersonalDetailsSection
import profile.sections.SettingsSection
import profile.sections.SubscriptionSection

/**
 * The view model defaults to the one from the nearest ViewModelStoreOwner via viewModel();
 * navigation happens only through the caller's lambdas, so this function adds just state
 * collection and the logout dialog.
 */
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
    // Collected only while the lifecycle is at least STARTED; until the view model emits a
    // non-null state, nothing but the dialog can appear.
    val uiStateWrapper by viewModel.uiState.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    // Plain remember, not rememberSaveable, so an open dialog is forgotten if the composition is
    // recreated.
    val logoutConfirmationDialogState = remember { mutableStateOf(false) }
    // Checked before the null test on state, so the dialog can show even while the profile content
    // is absent.
    if (logoutConfirmationDialogState.value) {
        val confirmAction: () -> Unit = { viewModel.logOutUser() }
        // Dismiss flips the flag, and because the dialog is composed only while it is true, that
        // always closes it. Confirm clears the flag first and then asks the view model to log out,
        // so the dialog is gone on the next recomposition whatever logout does.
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
    // onVersionSelected captures this composition's uiState.appVersion. toggleExpanded is the
    // logout trigger: flipping false to true composes the dialog above. The two toggle actions are
    // rebuilt from the view model on each recomposition.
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

/**
 * Holds no state of its own. It renames onVersionSelected to onSettingsClick and toggleExpanded to
 * onLogoutClick on the way to ProfileBody, and the empty-lambda defaults make the sound toggles
 * no-ops when a caller omits them.
 */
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
    // Scaffold passes its content the space left by the top bar as paddingValues, and ProfileBody
    // must apply it or the first section would sit under the bar.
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
    // The background comes from the LocalAppColors composition local, so it follows whatever
    // palette an ancestor provides.
    TopAppBar(backgroundColor = LocalAppColors.current.background) {
        ProfileComposables.profileComposable()
    }
}

/** The profile tab's sections: subscription, personal details, settings (reminder, sounds), about and links, logout. */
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
    // Modifier order matters: both paddings sit outside verticalScroll, so the scrolling area is
    // inset by the Scaffold padding plus 16 dp per side instead of that padding scrolling away.
    // The scroll state survives recomposition.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SubscriptionSection(subscriptionStatus = uiState.subscriptionStatus, onEditClick = navigateToSubscriptionStatus)
        // Name editing binds to onEditClick. The gender, birthday, height and weight pickers bind
        // to onHelpClick, onPrivacyClick, onTermsClick and onRateClick, in that order. Height and
        // weight may be null.
        PersonalDetailsSection(
            name = uiState.name, phoneNumber = uiState.phoneNumber, gender = uiState.gender, birthday = uiState.birthday,
            height = uiState.height, weight = uiState.weight, onEditClick = navigateToEditName, onHelpClick = navigateToSelectGender,
            onPrivacyClick = navigateToSelectBirthday, onTermsClick = navigateToSelectHeight, onRateClick = navigateToSelectWeight,
        )
        // The nullable sound flags pass through unchanged. Reminder, about-us and privacy-policy
        // navigation bind to onInviteClick, onHelpClick and onFaqClick.
        SettingsSection(
            shouldPlayBackgroundMusic = uiState.shouldPlayBackgroundMusic, shouldPlayHelperSound = uiState.shouldPlayHelperSound,
            onInviteClick = navigateToSelectReminder, onHelpClick = navigateToAboutUs, onFaqClick = navigateToPrivacyPolicy,
            toggleHelperSound = toggleHelperSound, toggleBackgroundMusic = toggleBackgroundMusic,
        )
        // Only versionName is shown, while the whole AppVersion reaches navigateToSelectVersion
        // through onSettingsClick. Support, Instagram, site, market and share bind to
        // onAboutClick, onLogoutClick, onDeleteAccountClick, onChangePasswordClick and
        // onUpgradeClick.
        AboutSection(
            isUpdateAvailable = uiState.isUpdateAvailable, versionName = uiState.appVersion.versionName,
            onAboutClick = navigateToSupport, onLogoutClick = navigateToInstagram, onDeleteAccountClick = navigateToSite,
            onChangePasswordClick = openMarket, onUpgradeClick = navigateToShare, onSettingsClick = onSettingsClick,
        )
        // onNotificationsClick carries the route's toggleExpanded, so this opens the logout
        // confirmation instead of logging out directly.
        LogoutSection(onNotificationsClick = onLogoutClick)
    }
}
