package com.calnotro.ir.home.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import base.BaseViewModel
import com.calnotro.ir.workerjobs.worker.GetUserLogsWorker
import com.calnotro.ir.workerjobs.worker.SyncUserLogsWorker
import common.SettingsRepository
import common.WorkoutCategoryListener
import common.WorkoutClickListener
import crash.CrashReporter
import data.WorkoutRepository
import dependency.ViewModelDependency
import errors.toReport
import event.Event
import feed.CoachSuggestionRepository
import feed.NewestWorkoutRepository
import feed.RecentlyStartedWorkoutRepository
import home.WorkoutCategory
import home.WorkoutFilter
import home.refreshNotificationPermit
import home.refreshSettings
import home.refreshUserProfile
import home.refreshWorkouts
import jobs.ClassMapping
import jobs.NetworkConstraints
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import notification.NotificationRepository
import permit.GetNotificationPermitUseCase
import permit.IncreaseNotificationPermitLaunchCountUseCase
import resource.Resource
import sj.a_2
import subscription.SubscriptionRepository
import user.UserProfileUseCase
import user.UserRepository
import workout.Workout
import java.util.concurrent.TimeUnit

class HomeViewModel(
    private val crashReporter: CrashReporter,
    private val userRepository: UserRepository,
    private val userProfileUseCase: UserProfileUseCase,
    newestWorkoutRepository: NewestWorkoutRepository,
    coachSuggestionRepository: CoachSuggestionRepository,
    recentlyStartedRepository: RecentlyStartedWorkoutRepository,
    contentViewSourceTracker: ViewModelDependency,
    navigationEventFactory: ViewModelDependency,
    private val workoutRepository: WorkoutRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val settingsRepository: SettingsRepository,
    private val getQuanoTixUseCase: a_2<GetNotificationPermitUseCase>,
    private val increaseQuanoTixLaunchCountUseCase: a_2<IncreaseNotificationPermitLaunchCountUseCase>,
    private val notificationRepository: NotificationRepository,
    private val workManager: WorkManager
) : BaseViewModel(contentViewSourceTracker, navigationEventFactory), WorkoutCategoryListener,
    WorkoutClickListener {

    /**
     * Each refresh runs in its own coroutine, so one that suspends or fails does not hold back the
     * others; all are cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch {
            refreshUserProfile()
        }
        viewModelScope.launch {
            refreshSettings()
        }
        viewModelScope.launch {
            refreshWorkouts()
        }

        // Queued under a fixed unique name each time the view model is created, repeating daily
        // and limited by NetworkConstraints.
        workManager.b(
            "syncExpiredSubscriptionsWorkerName",
            PeriodicWorkRequestBuilder<SyncUserLogsWorker>(
                1,
                TimeUnit.DAYS
            )
                .e(NetworkConstraints.create())
                .g(ClassMapping.of(SyncUserLogsWorker::class)).build()
        )

        // Runs once per instance; REPLACE cancels any pending getUserLogsWorker request and queues
        // GetUserLogsWorker.workRequest in its place, so only one such request is kept.
        workManager.d(
            "getUserLogsWorker",
            ExistingWorkPolicy.REPLACE,
            GetUserLogsWorker.workRequest
        )

        viewModelScope.launch { refreshNotificationPermit() }
    }

    val recentlyStartedWorkouts: LiveData<List<Workout>> = liveData {
        // collectLatest drops work on an older value once a newer one arrives; only Success values
        // reach the LiveData, so loading or error states keep the last shown list.
        recentlyStartedRepository.observe(Unit).collectLatest {
            when (it) {
                is Resource.Success -> emit(it.data)
                else -> {}
            }
        }
    }

    val coachSuggestionWorkouts: LiveData<List<Workout>> = liveData {
        coachSuggestionRepository.observe(Unit).collectLatest {
            when (it) {
                is Resource.Success -> emit(it.data)
                else -> {}
            }
        }
    }

    val newestWorkouts: LiveData<List<Workout>> = liveData {
        newestWorkoutRepository.observe(Unit).collectLatest {
            when (it) {
                is Resource.Success -> emit(it.data)
                else -> {}
            }
        }
    }

    /**
     * Event wraps each selection so an observer can handle it once even after LiveData redelivers
     * the last value.
     */
    val all = MutableLiveData<Event<WorkoutCategory>>()
    val actionEvent = MutableLiveData<Event<Unit>>()

    override fun selectWorkoutCategory(workoutCategory: WorkoutCategory) {
        all.value = (Event(workoutCategory))
        // The filter gets -1 when the category has no type and 0 when it has no id, so a category
        // missing either still navigates.
        navigationEvent.value = Event(
            WorkoutFilter(
                workoutCategory.type?.ordinal ?: -1,
                workoutCategory.id?.toInt() ?: 0
            )
        )
    }

    override fun onWorkoutClick(workout: Workout) {
        viewModelScope.launch {
            // Failures while opening a workout go to the crash reporter instead of ending the
            // coroutine, so the click is dropped without crashing the screen.
            try {
                openWorkout(workout)
            } catch (t: Exception) {
                crashReporter.report(toReport(t))
            }
        }
    }
}
