/*
 * Lays out the profile screen as one scrollable, horizontally centered column of six sections,
 * each given a slice of ProfileUiState and some of the click callbacks. The state is only read
 * here and user actions leave through the callbacks, so the only state this composable keeps is
 * the scroll position. Every section is composed on every pass, with no conditions. Several
 * callbacks reach a section under another parameter name, for example onShareClick becomes
 * SettingsSection's onInviteClick and onContactClick becomes its onHelpClick.
 */
package profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profile.sections.AboutSection
import profile.sections.LogoutSection
import profile.sections.PersonalDetailsSection
import profile.sections.SettingsSection
import profile.sections.SocialSection
import profile.sections.SubscriptionSection

/**
 * Main content body of the profile screen
 */
@Composable
private fun ProfileScreenBody(
  state: ProfileUiState,
  innerPadding: PaddingValues,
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
  onLogoutClick: () -> Unit,
  onDeleteAccountClick: () -> Unit,
  onChangePasswordClick: () -> Unit,
  onUpgradeClick: () -> Unit,
  onSettingsClick: () -> Unit,
  onNotificationsClick: () -> Unit,
  onSocialClick: () -> Unit,
  onSupportClick: () -> Unit
) {
  // Modifier order matters here: the scaffold's innerPadding is applied first, then the 16dp side
  // margins, and verticalScroll last, so both paddings sit outside the scrolling viewport and stay
  // fixed while the content inside scrolls. rememberScrollState keeps the scroll offset across
  // recompositions. Vertical spacing comes from each section's own top padding rather than from
  // the arrangement: 24dp above the first section, 16dp above LogoutSection and 32dp above each of
  // the others.
  Column(
    modifier = Modifier
      .padding(innerPadding)
      .padding(horizontal = 16.dp)
      .fillMaxWidth()
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Subscription Status Section (FIRST)
    SubscriptionSection(
      modifier = Modifier.padding(
        top = 24.dp
      ),
      subscriptionStatus = state.subscriptionStatus,
      onEditClick = onBackClick
    )

    // Personal Details Section (SECOND)
    PersonalDetailsSection(
      modifier = Modifier.padding(
        top = 32.dp
      ),
      name = state.name,
      phoneNumber = state.phoneNumber,
      gender = state.gender,
      birthday = state.birthday,
      height = state.height,
      weight = state.weight,
      onEditClick = onEditClick,
      onHelpClick = onHelpClick,
      onPrivacyClick = onPrivacyClick,
      onTermsClick = onTermsClick,
      onRateClick = onRateClick
    )

    // Settings Section (THIRD)
    SettingsSection(
      modifier = Modifier.padding(
        top = 32.dp
      ),
      shouldPlayBackgroundMusic = state.shouldPlayBackgroundMusic,
      shouldPlayHelperSound = state.shouldPlayHelperSound,
      onInviteClick = onShareClick,
      onHelpClick = onContactClick,
      onFaqClick = onFaqClick
    )

    // About Section (FOURTH)
    AboutSection(
      modifier = Modifier.padding(
        top = 32.dp
      ),
      isUpdateAvailable = state.isUpdateAvailable,
      onAboutClick = onAboutClick,
      onLogoutClick = onLogoutClick,
      onDeleteAccountClick = onDeleteAccountClick,
      onChangePasswordClick = onChangePasswordClick,
      onUpgradeClick = onUpgradeClick,
      onSettingsClick = onSettingsClick
    )

    // Logout Section (FIFTH)
    LogoutSection(
      modifier = Modifier.padding(
        top = 16.dp
      ),
      onNotificationsClick = onNotificationsClick
    )

    // Social Section (SIXTH)
    SocialSection(
      modifier = Modifier.padding(
        top = 32.dp
      ),
      onSocialClick = onSocialClick,
      onSupportClick = onSupportClick
    )
  }
}
