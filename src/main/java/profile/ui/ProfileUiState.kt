package profile.ui

import com.calnotro.ir.model.AppVersion
import app.model.SubscriptionState

data class ProfileUiState(
    val subscriptionStatus: SubscriptionState,
    val name: String,
    val phoneNumber: String,
    val gender: Int,
    val birthday: String,
    val height: String?,
    val weight: String?,
    val appVersion: AppVersion,
    val isUpdateAvailable: Boolean,
    // The sound settings come with the player's sound-settings store; null hides the toggles.
    val shouldPlayBackgroundMusic: Boolean? = null,
    val shouldPlayHelperSound: Boolean? = null,
)
