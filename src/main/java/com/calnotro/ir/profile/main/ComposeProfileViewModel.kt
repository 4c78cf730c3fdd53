/*
 * Builds the profile screen state by combining four flows: subscription status, user, music player
 * settings and the stored app version. It also offers logout and two sound toggles. A failed
 * subscription lookup falls back to SubscriptionState.Unsubscribed.DEFAULT, but the user and the
 * app version must both be ResourceSuccess, otherwise the state is null. The toggles read the
 * current uiState.value and write a new SoundSettings2 through updateSoundSetting.
 */
package com.calnotro.ir.profile.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnotro.ir.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.TimeZone.getDefault as getDefaultTimeZone
import javax.inject.Inject
import app.repository.UserSyncRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.subscription.usecase.GetUserSubscriptionStatusUseCase
import tokenusecase.ClearTokenUseCase
import app.usecase.user.GetUserUseCase
import app.domain.versions.GetAppVersionFromDataStoreUseCase
import app.config.AppConstants
import app.calendar2.CalendarDate
import calendar.strings.Language
import app.model.Gender
import app.model.SubscriptionState
import profile.ui.ProfileUiState
import calendar.model.CalendarType
import core.result.Resource2 as Resource
import core.result.getOrDefault
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import profile.ui.logOutUserSuspend
import profile.ui.updateSoundSetting
import audio.SoundSettingsUpdater
import app.model.SoundSettings2
import app.repository.MusicTrackRepository

/**
 * tokenUseCase, userRepository and configRepository are kept as public properties. The other
 * parameters are used only while building uiState.
 */
@HiltViewModel
class ComposeProfileViewModel @Inject constructor(
    getUserUseCase: GetUserUseCase,
    getUserSubscriptionStatusUseCase: GetUserSubscriptionStatusUseCase,
    getAppVersionFromDataStoreUseCase: GetAppVersionFromDataStoreUseCase,
    val tokenUseCase: ClearTokenUseCase,
    val userRepository: UserSyncRepository,
    musicTrackRepository: MusicTrackRepository,
    val configRepository: SoundSettingsUpdater,
) : ViewModel() {

    // Emits null until both the user and the app version have loaded successfully
    val uiState: StateFlow<ProfileUiState?> = combine(
        getUserSubscriptionStatusUseCase(Unit).map { it.getOrDefault(SubscriptionState.Unsubscribed.DEFAULT) },
        getUserUseCase(Unit),
        musicTrackRepository.musicPlayer,
        getAppVersionFromDataStoreUseCase(Unit)
    ) { subscriptionState, user, settings, appVersion ->
        if (user is Resource.ResourceSuccess && appVersion is Resource.ResourceSuccess) {
            val userData = user.data
            // The when covers all three Gender values and yields a string resource id, which the
            // UI resolves to text.
            val gender = when (userData.gender) {
                Gender.MALE -> R.string.male
                Gender.FEMALE -> R.string.female
                Gender.NOT_SET -> R.string.label_not_set
            }
            // A birthday of zero or less counts as unset and gives an empty string. Otherwise it
            // is shown in the Persian calendar as day, Persian month name, then year.
            val birthdayText = if (userData.birthday > 0L) {
                val date = CalendarDate(userData.birthday, getDefaultTimeZone(), CalendarType.PERSIAN)
                "${date.dayOfMonth} ${date.getMonthName(Language.PERSIAN)} ${date.year}"
            } else {
                ""
            }
            // A height or weight of zero or less becomes null instead of "0", while a value of 175
            // becomes "175".
            val height = if (userData.height > 0) userData.height.toString() else null
            val weight = if (userData.weight > 0) userData.weight.toString() else null

            // isUpdateAvailable is true only when the stored version is strictly greater than
            // AppConstants.VERSION_CODE. For example, 120 against 118 gives true, and equal codes
            // give false.
            ProfileUiState(
                subscriptionStatus = subscriptionState,
                name = userData.name,
                phoneNumber = userData.phoneNumber,
                gender = gender,
                birthday = birthdayText,
                height = height,
                weight = weight,
                shouldPlayBackgroundMusic = settings.shouldPlayBackgroundMusic,
                shouldPlayHelperSound = settings.shouldPlayHelperSound,
                appVersion = appVersion.data,
                isUpdateAvailable = appVersion.data.version > AppConstants.VERSION_CODE
            )
        } else null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /** Logs out: the user's local data, the stored user and the token are cleared (to the end, though MainActivity then leaves the tab for the phone-number screen). */
    fun logOutUser() {
        // Passing NonCancellable makes the job ignore cancellation of viewModelScope, so logout
        // keeps running after the ViewModel is cleared.
        viewModelScope.launch(NonCancellable) { logOutUserSuspend() }
    }

    /** Turns the player's helper voice on or off, keeping the background music as it is. */
    fun toggleHelperSound() {
        // Nothing happens while the state is null, meaning it has not loaded yet or the user or
        // version lookup failed.
        val state = uiState.value ?: return
        viewModelScope.launch {
            // The == true and != true checks make a null flag count as off. For example, music
            // true and helper false become SoundSettings2(true, true).
            updateSoundSetting(SoundSettings2(state.shouldPlayBackgroundMusic == true, state.shouldPlayHelperSound != true))
        }
    }

    /** Turns the player's background music on or off, keeping the helper voice as it is. */
    fun toggleBackgroundMusic() {
        val state = uiState.value ?: return
        viewModelScope.launch {
            // This mirrors toggleHelperSound. Music true and helper false become
            // SoundSettings2(false, false).
            updateSoundSetting(SoundSettings2(state.shouldPlayBackgroundMusic != true, state.shouldPlayHelperSound == true))
        }
    }
}
