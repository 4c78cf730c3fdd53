package com.calnotro.ir.profile.version

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.versions.GetAppVersionFromDataStoreUseCase
import com.calnotro.ir.model.AppVersion
import app.config.AppConstants
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import versiondata.VersionRepository

class VersionViewModel(
    private val settings: GetAppVersionFromDataStoreUseCase,
    versionRepository: VersionRepository
) :
    ViewModel() {
    private val analytics: Analytics = versionRepository

    val state = flow {
        emit(settings())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AppVersion("7.4.4", AppConstants.VERSION_CODE, false, ""))
}
