package profile.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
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
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    ProfileRoute(profileViewModel = `$profileViewModel`, onBackClick = `$onBackClick`, onEditClick
        = `$onEditClick`, onHelpClick = `$onHelpClick`, onPrivacyClick = `$onPrivacyClick`,
        onTermsClick = `$onTermsClick`, onRateClick = `$onRateClick`, onShareClick =
        `$onShareClick`, onContactClick = `$onContactClick`, onFaqClick = `$onFaqClick`,
        onAboutClick = `$onAboutClick`, onVersionSelected = `$onVersionSelected`, onLogoutClick =
        `$onLogoutClick`, onDeleteAccountClick = `$onDeleteAccountClick`, onChangePasswordClick =
        `$onChangePasswordClick`, onUpgradeClick = `$onUpgradeClick`, composer = composer,
        changed = updateChangedFlags(`$changed` or 0b0001),
        changed1 = updateChangedFlags(`$changed1`), default = `$default`)
  }
}
