/*
 * Connects the new home screen's view model to the app's navigation. It collects the UI state with
 * the lifecycle and routes back presses to the view model. Once the state is Success, it asks for
 * the notification permission on Android 13 and later and hands any pending action to
 * HomeEventDispatcher along with the navigation callbacks. HomeScreen is drawn for every state,
 * and its clicks go either straight to a navigation callback or to the view model.
 */
package com.calnotro.ir.home.main

import android.Manifest
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.WorkoutCategory
import app.navigation2.NavDestination
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeRoute(
    onNavigateToDaldaDor: () -> Unit,
    onNavigateFirstDestination: () -> Unit,
    onTabSelected: (WorkoutCategory) -> Unit,
    onIndexSelected: (Int) -> Unit,
    onWorkoutSelected: (NavDestination) -> Unit,
    onOpenWizard: () -> Unit,
    onOpenMoreWorkout: () -> Unit,
    onOpenPendingPage: () -> Unit,
    onOpenQuanoTixSheet: () -> Unit,
    onSelectQuavaRenTab: () -> Unit,
    onNavigateSecondDestination: () -> Unit,
    onOpenWeeklyEditBottomSheet: () -> Unit,
    onExitApp: () -> Unit,
    onFinishActivity: () -> Unit,
    viewModel: NewHomeViewModel = viewModel(),
) {
    // While this route is composed, back presses go to the view model instead of the default back
    // handling.
    BackHandler(onBack = viewModel::onBackPressed)

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The permission request and action dispatch wait until data has loaded.
    if (uiState is HomeUiState.Success) {
        val action = (uiState as HomeUiState.Success).action

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu); on older
        // versions no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationPermissionState = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)

            // Keyed on the remembered permission state, so the effect runs once for that state
            // instead of on every recomposition; the view model is told right after each request
            // is launched.
            LaunchedEffect(notificationPermissionState) {
                if (uiState is HomeUiState.Success && !notificationPermissionState.status.isGranted) {
                    notificationPermissionState.launchPermissionRequest()
                    viewModel.onNotificationPermissionRequested()
                }
            }
        }
        // Keyed on the action, so each new action is dispatched once and an unchanged action is
        // not dispatched again on recomposition; a null action does nothing.
        LaunchedEffect(action) {
            if (action != null) {
                HomeEventDispatcher(
                    event = action,
                    onWorkoutClick = onWorkoutSelected,
                    onHomeClick = onOpenPendingPage,
                    onWizardClick = onOpenQuanoTixSheet,
                    onPendingClick = onNavigateFirstDestination,
                    onLordeRelClick = onSelectQuavaRenTab,
                    onSubscriptionClick = onNavigateToDaldaDor,
                    onIndexSelected = onExitApp,
                    onWeeklyWorkoutClick = onFinishActivity,
                    onTabSelected = onTabSelected,
                    onIndexChanged = onIndexSelected,
                    viewModel = viewModel,
                )
            }
        }
    }

    // Drawn for every state, including loading and errors, so HomeScreen decides what each state
    // shows.
    HomeScreen(
        uiState = uiState,
        onSubscriptionClick = onNavigateToDaldaDor,
        onSearchClick = onNavigateSecondDestination,
        onCategoryClick = viewModel::onWorkoutTypeClicked,
        onWeeklyWorkoutClick = viewModel::onWeeklyWorkoutClicked,
        onLordeRelClick = onOpenMoreWorkout,
        onRetryClick = viewModel::onRetryClicked,
        onWorkoutCategoryClick = viewModel::onWorkoutClicked,
        onLevelClick = viewModel::onTaldeVexClicked,
        onWizardClick = onOpenWizard,
        onAllocatedAndCompletedBeginStateClicked = viewModel::onAllocatedAndCompletedBeginStateClicked,
    )
}

