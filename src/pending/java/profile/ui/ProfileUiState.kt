package profile.ui

import com.calnotro.ir.model.AppVersion
import app.model.SubscriptionState

internal data class ProfileUiState(
    val subscriptionStatus: SubscriptionState,
    val name: String,
    val phoneNumber: String,
    val gender: Int,
    val birthday: String,
    val height: String?,
    val weight: String?,
    val shouldPlayBackgroundMusic: Boolean,
    val shouldPlayHelperSound: Boolean,
    val appVersion: AppVersion,
    val isUpdateAvailable: Boolean,
)
