/*
 * Holds the profile screen's state. On creation it loads the user, admissions and app version into
 * LiveData in separate coroutines, and it exposes subscription status as LiveData fed by a use
 * case's flow.
 */
package com.calnotro.ir.profile.main

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calnotro.ir.model.AppVersion
import config.ConfigProvider
import config.SessionStore
import data.Admissions
import app.model.User2 as UserData
import app.model.SubscriptionState as UserSubscriptionStatus
import events.Event
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.preferences.PreferencesRepository as Preferences
import app.snackbar.SnackBarQueue as Repository
import core.result.dataOrDefault
import app.subscription.usecase.GetUserSubscriptionStatusUseCase as SubscriptionStatusUseCase
import app.viewmodel.BaseViewModel

/**
 * subscriptionStatusUseCase is a plain parameter, read only by the userSubscriptionStatus
 * initializer.
 */
class ProfileViewModel(
    val repository: Repository,
    private val preferences: Preferences,
    private val analyticsTracker: AnalyticsTracker,
    private val sessionStore: SessionStore,
    private val configProvider: ConfigProvider,
    private val logger: Logger,
    subscriptionStatusUseCase: SubscriptionStatusUseCase,
) : BaseViewModel() {

    val userData = MutableLiveData<UserData>()

    val loading = MutableLiveData<Boolean>()

    val startDownloadLiveData = MutableLiveData<Event<Unit>>()

    val admissionsData = MutableLiveData<Admissions>()

    val appVersionData = MutableLiveData<AppVersion>()

    // Re-emits on every status update, using the default status when the result carries none
    val userSubscriptionStatus = liveData<UserSubscriptionStatus> {
        // Runs while the LiveData has active observers and is cancelled some time after they
        // leave; collectLatest abandons an emission still in progress once a newer result arrives.
        subscriptionStatusUseCase(Unit).collectLatest { result ->
            emit(result.dataOrDefault(UserSubscriptionStatus.Unsubscribed.DEFAULT))
        }
    }

    /**
     * Each load runs on viewModelScope's main dispatcher, so setting value is allowed, and the
     * fields fill in whatever order their calls finish.
     */
    init {
        viewModelScope.launch { userData.value = sessionStore.getUser() }
        viewModelScope.launch { admissionsData.value = configProvider.getAdmissions() }
        viewModelScope.launch { appVersionData.value = configProvider.getAppVersion() }
    }

}
