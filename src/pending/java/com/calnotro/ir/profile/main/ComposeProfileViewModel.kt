package com.calnotro.ir.profile.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnotro.ir.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dr.getDefaultTimeZone
import app.flow.FlowMapper
import javax.inject.Inject
import audio.SoundSettingsUpdater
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
import to.Language
import app.model.Gender
import app.model.SubscriptionState
import profile.ui.ProfileUiState
import vo.CalendarType
import yg.Resource
import yg.getOrDefault

@HiltViewModel
class ComposeProfileViewModel @Inject constructor(
    getUserUseCase: GetUserUseCase,
    flowMapper: FlowMapper,
    getUserSubscriptionStatusUseCase: GetUserSubscriptionStatusUseCase,
    getAppVersionFromDataStoreUseCase: GetAppVersionFromDataStoreUseCase,
    private val userRepository: SoundSettingsUpdater,
    private val configRepository: ClearTokenUseCase
) : ViewModel() {

    // Emits null until both the user and the app version have loaded successfully
    val uiState: StateFlow<ProfileUiState?> = combine(
        getUserSubscriptionStatusUseCase(Unit).map { it.getOrDefault(SubscriptionState.Unsubscribed) },
        getUserUseCase(Unit),
        flowMapper.toFlow(Unit).flowOn(flowMapper.dispatcher),
        getAppVersionFromDataStoreUseCase(Unit)
    ) { subscriptionState, user, settings, appVersion ->
        if (user is Resource.ResourceSuccess && appVersion is Resource.ResourceSuccess) {
            val userData = user.data
            val gender = when (userData.gender) {
                Gender.MALE -> R.string.male
                Gender.FEMALE -> R.string.female
                Gender.NOT_SET -> R.string.label_not_set
            }
            val birthdayText = if (userData.birthday > 0L) {
                val date = CalendarDate(userData.birthday, getDefaultTimeZone(), CalendarType.PERSIAN)
                "${date.dayOfMonth} ${date.getMonthName(Language.PERSIAN)} ${date.year}"
            } else {
                ""
            }
            val height = if (userData.height > 0) userData.height.toString() else null
            val weight = if (userData.weight > 0) userData.weight.toString() else null

            ProfileUiState(
                subscriptionState = subscriptionState,
                name = userData.name,
                phoneNumber = userData.phoneNumber,
                gender = gender,
                birthday = birthdayText,
                height = height,
                weight = weight,
                isSongEnabled = settings.shouldPlayBackgroundMusic,
                isHelperVoiceEnabled = settings.shouldPlayHelperSound,
                appVersion = appVersion.data,
                isVersionUpdateAvailable = appVersion.data.version > AppConstants.VERSION_CODE
            )
        } else null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
}
