package com.calnotro.ir.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.AppConstants
import events.Event
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import core.result.getOrNull
import app.snackbar.SnackBarQueue
import app.domain.versions.GetAppVersionFromDataStoreUseCase
import app.domain.versions.GetSkipVersionUseCase
import app.viewmodel.BaseViewModel

/**
 * ViewModel for SplashActivity.
 * Responsibilities:
 * - Show splash screen for at least 3 seconds
 * - Fetch the newest available app version and the skipped version
 * - Determine whether user should proceed or update
 */
class SplashViewModel(
    val appUpdateManager: SnackBarQueue,                 // Snack bar queue shown by the activity
    val appVersionUseCase: GetAppVersionFromDataStoreUseCase,  // Fetch newest available app version
    private val minVersionUseCase: GetSkipVersionUseCase // Fetch skipped version
) : BaseViewModel() {

    // LiveData to notify UI of state changes
    val uiState = MutableLiveData<Event<UiState>>()

    /** The older splash fragment's events (`SplashFragment`): an update is required, */
    val validationEvent: LiveData<Event<Unit>> = uiState.whenState(UiState.UpdateRequired)

    /** or the app goes on to the main screen. */
    val navigationEvent: LiveData<Event<Unit>> = uiState.whenState(UiState.Proceed)

    private fun LiveData<Event<UiState>>.whenState(state: UiState) = MediatorLiveData<Event<Unit>>().also { events ->
        events.addSource(this) { if (it.value == state) events.value = Event(Unit) }
    }

    // Sealed class to represent possible UI states
    sealed class UiState {
        object UpdateRequired : UiState()  // App needs to update before proceeding
        object Proceed : UiState()         // App can continue to main screen
    }

    init {
        // Launch coroutine to fetch versions asynchronously
        viewModelScope.launch {
            val delayJob = async { delay(3000) } // Ensure splash shows for at least 3s

            val currentVersion = appVersionUseCase(Unit).first().getOrNull() // Newest available version
            val minimumVersion = minVersionUseCase(Unit).first().getOrNull() // Skipped version

            delayJob.await() // Wait for splash delay

            // Determine next UI state based on version info
            uiState.value = Event(
                if (
                    currentVersion != null && minimumVersion != null &&
                    currentVersion.version > AppConstants.VERSION_CODE.toInt() &&
                    (currentVersion.isForceUpdate || currentVersion.version > minimumVersion)
                ) {
                    UiState.UpdateRequired // App outdated, show update screen
                } else {
                    UiState.Proceed       // Proceed to main app
                }
            )
        }
    }
}
