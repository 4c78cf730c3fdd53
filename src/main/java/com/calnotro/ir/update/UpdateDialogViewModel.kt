package com.calnotro.ir.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.update.setSkippedVersion
import com.calnotro.ir.model.AppVersion
import events.Event
import kotlinx.coroutines.flow.collectLatest
import core.result.Resource2
import app.snackbar.SnackBarQueue
import app.domain.versions.GetAppVersionFromDataStoreUseCase
import app.domain.versions.SetSkipVersionUseCase
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class UpdateDialogViewModel(
    snackBarQueue: SnackBarQueue,
    private val getAppVersionUseCase: GetAppVersionFromDataStoreUseCase,
    val preferences: SetSkipVersionUseCase,
) : BaseViewModel() {

    val appVersion: LiveData<AppVersion> = liveData {
        getAppVersionUseCase(Unit).collectLatest {
            if (it is Resource2.ResourceSuccess)
                emit(it.data)
        }
    }


    val uiState = MutableLiveData<Event<UiState>>()

    /** The older dialog's events (`com.calnotro.ir.update.UpdateDialogFragment`): the version's notes, line by line, */
    val updates: LiveData<Event<List<String>>> = appVersion.map { Event(it.updateMessage.orEmpty().lines()) }

    /** a link to open (nothing in this version sends one), */
    val openLink = MutableLiveData<Event<String>>()

    /** and the store page, when update is clicked. */
    val openPlayStore: LiveData<Event<Unit>> = MediatorLiveData<Event<Unit>>().apply {
        addSource(uiState) { if (it.value == UiState.OpenStoreState) value = Event(Unit) }
    }

    /** Exit when the update is forced, else later: on to the main screen. */
    fun onPrimaryButtonClicked() {
        uiState.value = Event(if (appVersion.value?.isForceUpdate == true) UiState.DismissState else UiState.OpenMainState)
    }

    /** Update: the store page. */
    fun onSecondaryButtonClicked() {
        uiState.value = Event(UiState.OpenStoreState)
    }

    /** Skip this version. */
    fun onContentClicked() {
        viewModelScope.launch { setSkippedVersion(this@UpdateDialogViewModel) }
    }


    sealed class UiState {
        object OpenStoreState : UiState()
        object DismissState : UiState()
        object OpenMainState : UiState()
    }

}
