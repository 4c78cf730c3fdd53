package profile.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnotro.ir.model.AppVersion
import com.calnotro.ir.profile.main.ComposeProfileViewModel
import components.Scaffold
import app.ui.common.ConfirmDialog

@Composable
internal fun ProfileRoute(
    viewModel: ComposeProfileViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onHelpClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onRateClick: () -> Unit,
    onShareClick: () -> Unit,
    onContactClick: () -> Unit,
    onFaqClick: () -> Unit,
    onAboutClick: () -> Unit,
    onVersionSelected: (AppVersion) -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    onChangePasswordClick: () -> Unit,
    onUpgradeClick: () -> Unit,
) {
    val uiStateWrapper by viewModel.uiState.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    val logoutConfirmationDialogState = remember { mutableStateOf(false) }
    if (logoutConfirmationDialogState.value) {
        val confirmAction: () -> Unit = { viewModel.logOutUser() }
        ConfirmDialog(
            onDismissRequest = {
                logoutConfirmationDialogState.value = !logoutConfirmationDialogState.value
            },
            onConfirm = confirmAction
        )
    }
    uiStateWrapper?.let { uiState ->
        ProfileContent(
            uiState = uiState,
            scaffoldState = scaffoldState,
            onBackClick = onBackClick,
            onEditClick = onEditClick,
            onHelpClick = onHelpClick,
            onPrivacyClick = onPrivacyClick,
            onTermsClick = onTermsClick,
            onRateClick = onRateClick,
            onShareClick = onShareClick,
            toggleHelperSound = { viewModel.toggleHelperSound() },
            toggleBackgroundMusic = { viewModel.toggleBackgroundMusic() },
            onContactClick = onContactClick,
            onFaqClick = onFaqClick,
            onChangePasswordClick = onChangePasswordClick,
            onUpgradeClick = onUpgradeClick,
            onAboutClick = onAboutClick,
            onVersionSelected = { onVersionSelected(uiState.appVersion) },
            toggleExpanded = {
                logoutConfirmationDialogState.value = !logoutConfirmationDialogState.value
            },
            onDeleteAccountClick = onDeleteAccountClick,
            onLogoutClick = onLogoutClick
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ProfileContent(
    uiState: ProfileUiState,
    scaffoldState: ScaffoldState,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onHelpClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onRateClick: () -> Unit,
    onShareClick: () -> Unit,
    toggleHelperSound: () -> Unit,
    toggleBackgroundMusic: () -> Unit,
    onContactClick: () -> Unit,
    onFaqClick: () -> Unit,
    onChangePasswordClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    onAboutClick: () -> Unit,
    onVersionSelected: () -> Unit,
    toggleExpanded: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    onLogoutClick: () -> Unit,
) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            ProfileTopBar()
        },
        content = { paddingValues ->
            // Turns off the overscroll effect for the profile body.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                ProfileBody(
                    paddingValues = paddingValues,
                    uiState = uiState,
                    onBackClick = onBackClick,
                    onEditClick = onEditClick,
                    onHelpClick = onHelpClick,
                    onPrivacyClick = onPrivacyClick,
                    onTermsClick = onTermsClick,
                    onRateClick = onRateClick,
                    onShareClick = onShareClick,
                    onContactClick = onContactClick,
                    onFaqClick = onFaqClick,
                    onAboutClick = onAboutClick,
                    onLogoutClick = onLogoutClick,
                    onDeleteAccountClick = onDeleteAccountClick,
                    onChangePasswordClick = onChangePasswordClick,
                    onUpgradeClick = onUpgradeClick,
                    onSettingsClick = onVersionSelected,
                    onNotificationsClick = toggleExpanded,
                    toggleHelperSound = toggleHelperSound,
                    toggleBackgroundMusic = toggleBackgroundMusic
                )
            }
        }
    )
}
