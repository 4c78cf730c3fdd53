/*
 * Composables that each lay out one group of profile rows from the shared row composables. Each
 * row gets an icon, a label resource, sometimes a text, and a click or toggle lambda. The sections
 * hold no state of their own. They only format the caller's values and hand each lambda to the row
 * it is wired to, so changing a row's behaviour means changing what the caller passes.
 */
package profile.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model.SubscriptionState
import app.theme.LocalAppColors
import app.ui.common.ProfileItemWithLabel
import app.ui.common.TextProfileItem
import app.ui.common.ToggleProfileItem
import com.calnotro.ir.R

/** The profile tab's sections, each a group of its rows (the parameters are named as the first commit's body calls them). */
@Composable
fun SubscriptionSection(modifier: Modifier = Modifier, subscriptionStatus: SubscriptionState, onEditClick: () -> Unit) {
    // The smart cast to Subscribed lets mRemainingDays fill the days format. Every other state
    // shows the unsubscribed label instead, and a tap runs onEditClick in both cases.
    ProfileItemWithLabel(
        modifier = modifier,
        iconRes = R.drawable.ic_profile_item,
        labelRes = R.string.label_subscription_status,
        text = if (subscriptionStatus is SubscriptionState.Subscribed)
            stringResource(R.string.format_subscription_days, subscriptionStatus.mRemainingDays)
        else stringResource(R.string.label_unsubscribed),
        onClick = onEditClick,
    )
}

/** Phone, name, gender, birthday, height and weight; each but the phone opens its sheet. */
@Composable
fun PersonalDetailsSection(
    modifier: Modifier = Modifier,
    name: String,
    phoneNumber: String,
    gender: Int,
    birthday: String,
    height: String?,
    weight: String?,
    onEditClick: () -> Unit,
    onHelpClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onRateClick: () -> Unit,
) {
    // The not-set label is read once here and reused as the fallback text for the name, birthday,
    // height and weight rows.
    val notSet = stringResource(R.string.label_not_set)
    Column(modifier) {
        // The phone row is given no click lambda, so unlike the rows below it opens nothing.
        TextProfileItem(textValue = phoneNumber, iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_phone_number)
        // ifBlank also catches whitespace, so a name of "  " shows the not-set label. A tap runs
        // onEditClick.
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_name, text = name.ifBlank { notSet }, onClick = onEditClick)
        // gender is passed straight to stringResource as a resource id, so the caller must supply
        // a string id and not a raw code. A tap runs onHelpClick.
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_gender, text = stringResource(gender), onClick = onHelpClick)
        // A blank birthday shows the not-set label, and a tap runs onPrivacyClick.
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_birthday, text = birthday.ifBlank { notSet }, onClick = onPrivacyClick)
        // Only null falls back to the not-set label. An empty string still goes through
        // format_height_cm, while "172" is placed into that format. A tap runs onTermsClick.
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_height, text = height?.let { stringResource(R.string.format_height_cm, it) } ?: notSet, onClick = onTermsClick)
        // The weight row follows the same null rule through format_weight_kg, and a tap runs
        // onRateClick.
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_weight, text = weight?.let { stringResource(R.string.format_weight_kg, it) } ?: notSet, onClick = onRateClick)
    }
}

/** The reminder, the player's sound settings (shown once known), about us and the privacy policy. */
@Composable
fun SettingsSection(
    modifier: Modifier = Modifier,
    shouldPlayBackgroundMusic: Boolean?,
    shouldPlayHelperSound: Boolean?,
    onInviteClick: () -> Unit,
    onHelpClick: () -> Unit,
    onFaqClick: () -> Unit,
    toggleHelperSound: () -> Unit = {},
    toggleBackgroundMusic: () -> Unit = {},
) {
    Column(modifier) {
        // The reminder row shows no value text, and a tap runs onInviteClick.
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_reminder, onClick = onInviteClick)
        // A null shouldPlayHelperSound leaves the toggle out entirely rather than showing it
        // switched off. A caller that omits toggleHelperSound gets the empty default, so toggling
        // does nothing.
        shouldPlayHelperSound?.let {
            ToggleProfileItem(checked = it, iconRes = R.drawable.ic_audio_assistance, labelRes = R.string.label_helper_sound, onToggle = toggleHelperSound)
        }
        // The music toggle follows the same rule: it appears only once shouldPlayBackgroundMusic
        // is non-null, and it is checked by that value.
        shouldPlayBackgroundMusic?.let {
            ToggleProfileItem(checked = it, iconRes = R.drawable.ic_music, labelRes = R.string.label_background_music, onToggle = toggleBackgroundMusic)
        }
        // The about-us row runs onHelpClick, and the privacy row below runs onFaqClick.
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_about_us, onClick = onHelpClick)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_rules_privacy_policy, onClick = onFaqClick)
    }
}

/** Contact us, Instagram, the site, rating, sharing and the version (with the update mark). */
@Composable
fun AboutSection(
    modifier: Modifier = Modifier,
    isUpdateAvailable: Boolean,
    versionName: String = "",
    onAboutClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    onChangePasswordClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    Column(modifier) {
        // The rows appear in this fixed order, and each forwards exactly one lambda: contact us
        // runs onAboutClick, Instagram onLogoutClick, the site onDeleteAccountClick, rating
        // onChangePasswordClick and sharing onUpgradeClick.
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_contact_us, onClick = onAboutClick)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_instagram, onClick = onLogoutClick)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_website, onClick = onDeleteAccountClick)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_rate_us, onClick = onChangePasswordClick)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_share, onClick = onUpgradeClick)
        // The version text is versionName followed by " • " and the update label when
        // isUpdateAvailable is true. For example, "2.3.1" becomes "2.3.1 • " plus that label, or
        // stays "2.3.1" otherwise. With the default empty versionName and an update, the text
        // starts with the separator. A tap runs onSettingsClick.
        ProfileItemWithLabel(
            iconRes = R.drawable.ic_profile_item,
            labelRes = R.string.label_version,
            text = versionName + if (isUpdateAvailable) " • " + stringResource(R.string.label_update) else "",
            onClick = onSettingsClick,
        )
    }
}

/** The logout row; it asks for confirmation first. */
@Composable
fun LogoutSection(modifier: Modifier = Modifier, onNotificationsClick: () -> Unit) {
    // The row takes the theme's error colour and drops its divider, and a tap runs
    // onNotificationsClick.
    ProfileItemWithLabel(
        modifier = modifier,
        iconRes = R.drawable.ic_profile_item,
        labelRes = R.string.label_logout,
        color = LocalAppColors.current.error,
        showDivider = false,
        onClick = onNotificationsClick,
    )
}

/** Instagram and contact us, as the older body lists them. */
@Composable
fun SocialSection(modifier: Modifier = Modifier, onSocialClick: () -> Unit, onSupportClick: () -> Unit) {
    // These are two plain rows: Instagram runs onSocialClick and contact us runs onSupportClick.
    Column(modifier) {
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_instagram, onClick = onSocialClick)
        ProfileItemWithLabel(iconRes = R.drawable.ic_profile_item, labelRes = R.string.label_contact_us, onClick = onSupportClick)
    }
}
