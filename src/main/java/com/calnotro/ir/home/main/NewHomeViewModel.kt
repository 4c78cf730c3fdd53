/*
 * Drives the home screen by merging update status, three workout lists, user data, a pending
 * action and a loading flag into one HomeUiState. Pending actions travel through backPressedState,
 * which handlers and extension functions write and the state mapper reads. Construction also
 * schedules a daily background sync and starts jobs for navigation events, pending allocation,
 * weekly reminders and QuanoTix state, all in viewModelScope so they end when the view model is
 * cleared.
 */
package com.calnotro.ir.home.main

import analytics.AnalyticsTracker
import analytics.logSelectItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.domain.begin.GetBeginStateUseCase
import app.domain.notifications.GetNotificationConfigUseCase
import app.domain.notifications.ScheduleNextReminderUseCase
import app.domain.versions.GetAppAndDataVersionUseCase
import app.domain.versions.SetAppVersionUseCase
import app.home.workout.HomeViewModelInitializer
import app.home.workout.HomeViewModelWorkoutTypeClickHandler
import app.home.workout.UserInfoCombiner
import app.home.workout.WorkoutsFlowCombiner
import app.model.TrainingLevel
import app.model.Workout
import app.model.WorkoutCategory
import app.navigation2.WorkoutNavigationHelper
import app.pending.PendingAllocationHelper
import app.preferences.PreferencesRepository
import app.quanotix.GetQuanoTixUseCase
import app.quanotix.IncreaseQuanoTixLaunchCountUseCase
import app.taldevex.TaldeVexUI
import app.update.AppAndDataUpdatingManager
import app.usecase.user.GetUserUseCase
import app.work.create
import app.work.getConstraints
import app.workout.specialized.WorkoutListUseCase
import app.workout.usecase.GetMostPopularWorkoutsUseCase
import app.workout.usecase.GetNewestWorkoutsUseCase
import app.workout.usecase.GetRecentlyStartedWorkoutUseCase
import com.calnotro.ir.workerjobs.worker.SyncExpiredSubscriptionsWorker
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import core.result.Resource2
import dagger.Lazy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NewHomeViewModel(
    getDailyPlanUseCase: GetRecentlyStartedWorkoutUseCase,
    getUserLogsUseCase: GetMostPopularWorkoutsUseCase,
    getWorkoutUseCase: GetNewestWorkoutsUseCase,
    getUserUseCase: GetUserUseCase,
    val getUserInfoUseCase: GetBeginStateUseCase,
    val appAndDataUpdatingManager: AppAndDataUpdatingManager,
    val userSessionRepository: WorkoutNavigationHelper,
    val subscriptionRepository: PendingAllocationHelper,
    val getQuanoTixUseCase: Lazy<GetQuanoTixUseCase>,
    val increaseQuanoTixLaunchCountUseCase: Lazy<IncreaseQuanoTixLaunchCountUseCase>,
    val getNotificationConfigUseCase: GetNotificationConfigUseCase,
    val scheduleNextReminderUseCase: ScheduleNextReminderUseCase,
    val workoutListUseCase: WorkoutListUseCase,
    val getAppAndDataVersionUseCase: GetAppAndDataVersionUseCase,
    val setAppVersionUseCase: SetAppVersionUseCase,
    logRepositoryImpl: AnalyticsTracker,
    val preferencesRepository: PreferencesRepository,
    workManager: WorkManager,
) : ViewModel() {

    /**
     * Exposed for callers outside the class; logSelectItem below is an extension on it.
     */
    val logRepository: AnalyticsTracker = logRepositoryImpl
    /**
     * Holds the pending HomeAction set by back presses, item taps and other handlers; null means
     * none, and setting an equal value again emits nothing new.
     */
    val backPressedState = MutableStateFlow<HomeAction?>(null)
    val isLoadingState = MutableStateFlow(false)
    /**
     * handleBackPressed compares now with lastRefreshTime + refreshCooldownMillis: after a press
     * at 10,000 ms, a press at 10,600 gives NavigateSettings and one at 11,500 gives NavigateHelp;
     * starting at 0 makes the first press NavigateHelp.
     */
    var lastRefreshTime = 0L
    val refreshCooldownMillis = 1000
    /**
     * The flows used in combine are declared above so they are initialised first; combine waits
     * for each of the five sources to emit once, and until then the value is HomeUiState.Error.
     */
    val uiState: StateFlow<HomeUiState> =
        combine(
            appAndDataUpdatingManager.observeUpdates(),
            combine(
                getWorkoutUseCase(Unit),
                getUserLogsUseCase(Unit),
                getDailyPlanUseCase(Unit),
                WorkoutsFlowCombiner()
            ),
            combine(getUserUseCase(Unit), getUserInfoUseCase(Unit), UserInfoCombiner(this)),
            backPressedState,
            isLoadingState,
            ::HomeUiStateMapper
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = HomeUiState.Error
        )

    init {
        // Schedule worker
        val periodicRequest =
            PeriodicWorkRequestBuilder<DelegatingWorker>(1, TimeUnit.DAYS).setConstraints(
                    getConstraints()
                ).setInputData(create(SyncExpiredSubscriptionsWorker::class)).build()
        // KEEP leaves already queued work under this name untouched, so recreating the view model
        // does not reset the daily schedule.
        workManager.enqueueUniquePeriodicWork(
            "syncExpiredSubscriptionsWorkerName",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicRequest
        )

        userSessionRepository.navigationEvents.onEach(
            CollectNavigationDestinationLambda(this)::invoke
        ).launchIn(viewModelScope)

        // Call Pending Allocation
        viewModelScope.launch {
            // The three jobs run in separate coroutines so a long suspension in one does not hold
            // up the others; each receives its launch's CoroutineScope.
            PendingAllocationCheck(this@NewHomeViewModel).invoke(this)
        }

        // Call Weekly Reminder functionality
        viewModelScope.launch {
            HomeViewModelInitializer(this@NewHomeViewModel).invoke(this)
        }

        // Call QuanoTix
        viewModelScope.launch {
            QuanoTixStateLambda(this@NewHomeViewModel).invoke(this)
        }
    }

    /** Sets the next reminder from the stored settings, once the notification permission was asked for. */
    suspend fun checkNotificationTime() {
        // Takes only the first emitted config; a non-success result schedules nothing.
        val config = getNotificationConfigUseCase(Unit).first()
        if (config is Resource2.ResourceSuccess) scheduleNextReminderUseCase(config.data)
    }

    fun onBackPressed() {
        viewModelScope.launch { handleBackPressed() }
    }

    fun onNotificationPermissionRequested() {
        // The flag reaches uiState through combine, so the screen sees loading at once, before the
        // coroutine runs.
        isLoadingState.value = true
        viewModelScope.launch { checkNotificationTime() }
    }

    fun onWorkoutTypeClicked(type: WorkoutCategory) {
        HomeViewModelWorkoutTypeClickHandler(this)(type)
    }

    fun onWeeklyWorkoutClicked(tag: Int, level: TrainingLevel) {
        // The tag becomes the pending action and reaches the screen through backPressedState and
        // uiState.
        backPressedState.value = HomeAction.NavigateToWorkoutFromTag(tag)
    }

    fun onRetryClicked() {
        // Retry goes to the update manager, whose observeUpdates flow feeds uiState.
        appAndDataUpdatingManager.retry()
    }

    fun onWorkoutClicked(workout: Workout, listName: String) {
        // The selection is logged with the workout id, list name and type name before navigation
        // is launched.
        logRepository.logSelectItem(workout.id.toString(), listName, workout.type.name)
        viewModelScope.launch { userSessionRepository.navigate(workout) }
    }

    fun onTaldeVexClicked(taldeVex: TaldeVexUI) {
        viewModelScope.launch { taldeVexJob(taldeVex) }
    }

    fun onAllocatedAndCompletedBeginStateClicked() {
        viewModelScope.launch { AllocatedCompletedBeginLambda(this@NewHomeViewModel).invoke(this) }
    }
}
