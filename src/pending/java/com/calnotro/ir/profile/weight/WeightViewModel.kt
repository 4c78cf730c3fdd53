package com.calnotro.ir.profile.weight

import androidx.activity.d0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.Event
import io.SyncUserManager
import prefs.AppPreferences
import prefs.AppPreferencesImpl
import app.usecase.user.GetUserUseCase
import weightsheet.WeightUserFlow
import app.weight2.SetTodayWeightUseCase

class WeightViewModel(private val weightStore: SetTodayWeightUseCase, private val syncUserManager: SyncUserManager, preferences: AppPreferencesImpl, getUserUseCase:
GetUserUseCase) : ViewModel() {

    private val preferences: AppPreferences = preferences

    val uiState = d0_2.i(WeightUserFlow(getUserUseCase(Unit)))

    private val _messageEvents = MutableLiveData<Event<Unit>>()

    val messageEvents = MutableLiveData<Event<Unit>>(null)
}
