package com.calnotro.ir.home.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.pending.PendingAllocationHelper
import app.home.usecase.GetDailyPlanUseCase
import app.home.usecase.GetUserLogsUseCase
import app.home.usecase.GetWorkoutUseCase
import app.home.workout.UserInfoCombiner
import app.home.workout.WorkoutsFlowCombiner
import app.log.LogRepository
import app.log.LogRepositoryImpl
import app.navigation2.WorkoutNavigationHelper
import app.quanotix.GetQuanoTixUseCase
import app.quanotix.IncreaseQuanoTixLaunchCountUseCase
import app.preferences.PreferencesRepository
import app.domain.notifications.GetNotificationConfigUseCase
import app.domain.notifications.ScheduleNextReminderUseCase
import app.update.AppAndDataUpdatingManager
import app.usecase.user.GetUserUseCase
import app.userinfo.GetUserInfoUseCase
import app.domain.versions.GetAppAndDataVersionUseCase
import app.domain.versions.SetAppVersionUseCase
import app.work.ConstraintsInitializer
import app.work.routerWorkerTag
import app.workout.specialized.WorkoutListUseCase
import com.calnotro.ir.workerjobs.worker.SyncUserLogsWorker
import dagger.Lazy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NewHomeViewModel(
    getDailyPlanUseCase: GetDailyPlanUseCase,
    getUserLogsUseCase: GetUserLogsUseCase,
    getWorkoutUseCase: GetWorkoutUseCase,
    getUserUseCase: GetUserUseCase,
    getUserInfoUseCase: GetUserInfoUseCase,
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
    logRepositoryImpl: LogRepositoryImpl,
    val preferencesRepository: PreferencesRepository,
    workManager: WorkManager,
) : ViewModel() {

    val logRepository: LogRepository = logRepositoryImpl
    val backPressedState = MutableStateFlow<HomeAction?>(null)
    val isLoadingState = MutableStateFlow(false)
    var lastRefreshTime = 0L
    val refreshCooldownMillis = 1000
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
            HomeUiStateMapper()
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = HomeUiState.Error
        )

    init {
        // Schedule worker
        val periodicRequest =
            PeriodicWorkRequestBuilder<SyncUserLogsWorker>(1, TimeUnit.DAYS).setConstraints(
                    ConstraintsInitializer.create()
                ).addTag(routerWorkerTag(SyncUserLogsWorker::class)).build()
        workManager.enqueueUniquePeriodicWork(
            "syncExpiredSubscriptionsWorkerName",
            periodicRequest
        )

        userSessionRepository.events.onEach(
            ObserveUserJob(this)
        ).launchIn(viewModelScope)

        // Call Pending Allocation
        viewModelScope.launch {
            checkForAllocatingPending(logRepository, subscriptionRepository)
        }

        // Call Weekly Reminder functionality
        viewModelScope.launch {
            checkForWeeklyReminder(logRepository, preferencesRepository)
        }

        // Call QuanoTix
        viewModelScope.launch {
            handleQuanoTix(
                getQuanoTixUseCase, increaseQuanoTixLaunchCountUseCase
            )
        }
    }
}
