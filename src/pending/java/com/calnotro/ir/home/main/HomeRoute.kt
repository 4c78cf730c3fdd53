package com.calnotro.ir.home.main

import android.Manifest
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.taldevex.TaldeVexUI
import app.calendar2.CalendarDate
import category.WorkoutCategory
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.calnotro.ir.R
import components.LoadingAnimation
import components.PulseScaffold
import components.PulseTopAppBar
import datetype.CalendarType
import image.NetworkImage
import java.util.TimeZone
import app.model.TrainingLevel
import app.model.Workout
import model.WorkoutType
import theme.LocalPulseColors
import theme.LocalPulseShapes
import theme.LocalPulseTypography

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeRoute(
    onSubscriptionClick: () -> Unit,
    onSearchClick: () -> Unit,
    onNavigateToWorkoutList: (WorkoutType) -> Unit,
    onNavigateToWorkout: (Workout) -> Unit,
    onNavigateToTaldeVex: (TaldeVexUI) -> Unit,
    onWizardClick: () -> Unit,
    onLordeRelClick: () -> Unit,
    onNavigateToWeeklyWorkout: () -> Unit,
    onNavigateToChallenge: () -> Unit,
    onNavigateToPending: () -> Unit,
    onNavigateToSubscription: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToAllocatedWorkout: () -> Unit,
    onNavigateToCompletedWorkout: () -> Unit,
    viewModel: NewHomeViewModel = hiltViewModel(),
) {
    BackHandler(onBack = viewModel::onBackPressed)

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    if (uiState is HomeUiState.Success) {
        val action = (uiState as HomeUiState.Success).action

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationPermissionState = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)

            LaunchedEffect(notificationPermissionState) {
                if (uiState is HomeUiState.Success && !notificationPermissionState.status.isGranted) {
                    notificationPermissionState.launchPermissionRequest()
                    viewModel.onNotificationPermissionRequested()
                }
            }
        }
        LaunchedEffect(action) {
            when (action) {
                is HomeAction.OpenTaldeVex -> onNavigateToTaldeVex(action.taldeVex)
                HomeAction.OpenWeeklyWorkout -> onNavigateToWeeklyWorkout()
                HomeAction.OpenChallenge -> onNavigateToChallenge()
                HomeAction.OpenPending -> onNavigateToPending()
                HomeAction.OpenSubscription -> onNavigateToSubscription()
                HomeAction.OpenLogin -> onNavigateToLogin()
                HomeAction.OpenAllocatedWorkout -> onNavigateToAllocatedWorkout()
                HomeAction.OpenCompletedWorkout -> onNavigateToCompletedWorkout()
                is HomeAction.OpenWorkoutList -> onNavigateToWorkoutList(action.type)
                is HomeAction.OpenWorkout -> onNavigateToWorkout(action.workout)
                else -> {}
            }
            viewModel.onActionHandled()
        }
    }

    HomeScreen(
        uiState = uiState,
        onSubscriptionClick = onSubscriptionClick,
        onSearchClick = onSearchClick,
        onCategoryClick = viewModel::onWorkoutTypeClicked,
        onWeeklyWorkoutClick = viewModel::onWeeklyWorkoutClicked,
        onLordeRelClick = onLordeRelClick,
        onRetryClick = viewModel::onRetryClicked,
        onWorkoutCategoryClick = viewModel::onWorkoutClicked,
        onLevelClick = viewModel::onTaldeVexClicked,
        onWizardClick = onWizardClick,
        onAllocatedAndCompletedBeginStateClicked = viewModel::onAllocatedAndCompletedBeginStateClicked,
    )
}

