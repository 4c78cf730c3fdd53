/*
 * Captures a profile view model and a set of navigation callbacks, then renders ProfileRoute with
 * them when invoked. This lets the whole profile route be handed around as one composable call.
 */
package profile.ui

import androidx.compose.runtime.Composable
import com.calnotro.ir.model.AppVersion
import com.calnotro.ir.profile.main.ComposeProfileViewModel

private class ProfileScreenWrapper(
  private val `$profileViewModel`: ComposeProfileViewModel,
  private val `$onBackClick`: () -> Unit,
  private val `$onEditClick`: () -> Unit,
  private val `$onHelpClick`: () -> Unit,
  private val `$onPrivacyClick`: () -> Unit,
  private val `$onTermsClick`: () -> Unit,
  private val `$onRateClick`: () -> Unit,
  private val `$onShareClick`: () -> Unit,
  private val `$onContactClick`: () -> Unit,
  private val `$onFaqClick`: () -> Unit,
  private val `$onAboutClick`: () -> Unit,
  private val `$onVersionSelected`: (AppVersion) -> Unit,
  private val `$onLogoutClick`: () -> Unit,
  private val `$onDeleteAccountClick`: () -> Unit,
  private val `$onChangePasswordClick`: () -> Unit,
  private val `$onUpgradeClick`: () -> Unit,
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$default`: Int
) {
  @Composable operator fun invoke() {
    // Each field feeds a specific route parameter chosen here rather than one with a matching
    // name. For example, `$onBackClick` becomes navigateToSubscriptionStatus, `$onHelpClick`
    // becomes navigateToSelectGender and `$onLogoutClick` becomes navigateToInstagram. Renaming a
    // field therefore never changes which destination it triggers.
    ProfileRoute(viewModel = `$profileViewModel`, navigateToSubscriptionStatus = `$onBackClick`, navigateToEditName
        = `$onEditClick`, navigateToSelectGender = `$onHelpClick`, navigateToSelectBirthday = `$onPrivacyClick`,
        navigateToSelectHeight = `$onTermsClick`, navigateToSelectWeight = `$onRateClick`, navigateToSelectReminder =
        `$onShareClick`, navigateToAboutUs = `$onContactClick`, navigateToPrivacyPolicy = `$onFaqClick`,
        navigateToSupport = `$onAboutClick`, navigateToSelectVersion = `$onVersionSelected`, navigateToInstagram =
        `$onLogoutClick`, navigateToSite = `$onDeleteAccountClick`, openMarket =
        `$onChangePasswordClick`, navigateToShare = `$onUpgradeClick`)
  }
}
