/*
 * When the notification permission status changes, asks the view model to check the notification
 * time, but only while permission is still denied and the check has not yet been recorded.
 */
package com.calnotro.ir.home.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreenEffect(
    permissionState: PermissionState,
    viewModel: NewHomeViewModel,
    uiState: State<HomeUiState>
) {
    // Keying on the status restarts the effect each time the permission is granted or denied.
    LaunchedEffect(permissionState.status) {
        // The cast needs the UI state to be Success when this runs; a Loading or Error state would
        // throw.
        if (!permissionState.status.isGranted &&
            !(uiState.value as HomeUiState.Success).notificationPermissionChecked
        ) {
            viewModel.isLoadingState.value = true
            // Launching in viewModelScope lets the check finish even if this effect leaves
            // composition; the loading flag is set first.
            viewModel.viewModelScope.launch {
                viewModel.checkNotificationTime()
            }
        }
    }
}
