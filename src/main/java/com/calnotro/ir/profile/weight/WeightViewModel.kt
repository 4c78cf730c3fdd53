/*
 * Backs the weight sheet: it turns the user stream into observable weight data and holds the event
 * channel the fragment listens to for dismissal handling.
 */
package com.calnotro.ir.profile.weight

import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.Event
import io.SyncUserManager
import analytics.AnalyticsTracker as AppPreferences
import analytics.AnalyticsTracker as AppPreferencesImpl
import app.usecase.user.GetUserUseCase
import app.weight3.WeightFlowMapper as WeightUserFlow
import app.weight2.SetTodayWeightUseCase

class WeightViewModel(val weightStore: SetTodayWeightUseCase, val syncUserManager: SyncUserManager, preferences: AppPreferencesImpl, getUserUseCase:
GetUserUseCase) : ViewModel() {

    val preferences: AppPreferences = preferences

    /**
     * asLiveData collects the mapped user flow only while the LiveData has active observers, such
     * as the bound layout.
     */
    val weight = WeightUserFlow(getUserUseCase(Unit)).asLiveData()

    private val _messageEvents = MutableLiveData<Event<Unit>>()

    /**
     * Starts holding null rather than being empty, and the fragment observes it through
     * EventObserver.
     */
    val messageEvents = MutableLiveData<Event<Unit>>(null)
}
