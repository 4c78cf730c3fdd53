/*
 * Exposes version UI state as a StateFlow. It collects VersionUiStateFlow, which receives this
 * view model so it can read the injected use case and repository.
 */
package com.calnotro.ir.profile.version

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.versions.GetAppVersionFromDataStoreUseCase
import com.calnotro.ir.model.AppVersion
import app.config.AppConstants
import app.version.ui.VersionUiStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import wg.MarketHelper as VersionRepository

class VersionViewModel(
    val settings: GetAppVersionFromDataStoreUseCase,
    val versionRepository: VersionRepository
) :
    ViewModel() {

    val uIState = flow {
        VersionUiStateFlow(this@VersionViewModel).collect(this)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AppVersion("7.4.4", AppConstants.VERSION_CODE, false, ""))
}
