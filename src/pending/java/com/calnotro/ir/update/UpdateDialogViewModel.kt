package com.calnotro.ir.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.calnotro.ir.model.AppVersion
import events.Event
import kotlinx.coroutines.flow.collectLatest
import resource.Resource
import app.snackbar.SnackBarQueue
import app.domain.versions.GetAppVersionFromDataStoreUseCase
import app.domain.versions.SetSkipVersionUseCase
import viewmodel.BaseViewModel

class UpdateDialogViewModel(
    snackBarQueue: SnackBarQueue,
    private val getAppVersionUseCase: GetAppVersionFromDataStoreUseCase,
    private val preferences: SetSkipVersionUseCase,
) : BaseViewModel() {

    val appVersion: LiveData<AppVersion> = liveData {
        getAppVersionUseCase(Unit).collectLatest {
            if (it is Resource.Success)
                emit(it.data)
        }
    }


    val uiState = MutableLiveData<Event<UiState>>()



    sealed class UiState {
        object OpenStoreState : UiState()
        object DismissState : UiState()
        object OpenMainState : UiState()
    }

}
