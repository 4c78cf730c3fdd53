/*
 * Backs the home screen. Creating it starts separate refreshes of the user profile, settings,
 * workouts and notification permit, and schedules background log work. Three workout lists are
 * exposed as LiveData fed by repository flows, and only successful results reach the screen. User
 * actions such as picking a category, clicking a workout, tapping the subscription icon or
 * requesting permission become Event values on MutableLiveData fields that the screen observes.
 */
package com.calnotro.ir.home.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import analytics.AnalyticEvent
import com.calnotro.ir.R
import kotlinx.coroutines.flow.first
import androidx.work.ExistingPeriodicWorkPolicy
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
import core.result.Resource2
import dagger.Lazy
import subscription.SubscriptionRepository
import user.UserProfileUseCase
import user.UserRepository
import workout.Workout
import java.util.concurrent.TimeUnit

class HomeViewModel(
    val crashReporter: CrashReporter,
    private val userRepository: UserRepository,
    val userProfileUseCase: UserProfileUseCase,
    newestWorkoutRepository: NewestWorkoutRepository,
    coachSuggestionRepository: CoachSuggestionRepository,
    recentlyStartedRepository: RecentlyStartedWorkoutRepository,
    contentViewSourceTracker: ViewModelDependency,
    navigationEventFactory: ViewModelDependency,
    val workoutRepository: WorkoutRepository,
    private val subscriptionRepository: SubscriptionRepository,
    val settingsRepository: SettingsRepository,
    private val getQuanoTixUseCase: Lazy<GetNotificationPermitUseCase>,
    val increaseQuanoTixLaunchCountUseCase: Lazy<IncreaseNotificationPermitLaunchCountUseCase>,
    private val notificationRepository: NotificationRepository,
    private val workManager: WorkManager
) : BaseViewModel(contentViewSourceTracker, navigationEventFactory), WorkoutCategoryListener,
    WorkoutClickListener {

    /**
     * Each refresh runs in its own coroutine, so one slow or failing refresh does not hold up the
     * others, and they may finish in any order.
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

        // KEEP leaves an already scheduled job in place, so recreating this view model does not
        // restart its one-day period. The job runs only when NetworkConstraints.create() is met.
        workManager.enqueueUniquePeriodicWork(
            "syncExpiredSubscriptionsWorkerName",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<SyncUserLogsWorker>(
                1,
                TimeUnit.DAYS
            )
                .setConstraints(NetworkConstraints.create())
                .setInputData(ClassMapping.of(SyncUserLogsWorker::class)).build()
        )

        // REPLACE cancels any pending or running request with this name and enqueues a fresh
        // one-time request each time the view model is created.
        workManager.enqueueUniqueWork(
            "getUserLogsWorker",
            ExistingWorkPolicy.REPLACE,
            GetUserLogsWorker.oneTimeRequest
        )

        viewModelScope.launch { refreshNotificationPermit() }
    }

    /**
     * The block runs while the LiveData has active observers. Loading and error values are
     * skipped, so nothing is emitted before the first success and the list then keeps its last
     * successful data.
     */
    val recentlyStartedWorkouts: LiveData<List<Workout>> = liveData {
        recentlyStartedRepository.observe(Unit).collectLatest {
            when (it) {
                is Resource2.ResourceSuccess -> emit(it.data)
                else -> {}
            }
        }
    }

    /**
     * Same pattern as recentlyStartedWorkouts: only ResourceSuccess data is emitted.
     */
    val coachSuggestionWorkouts: LiveData<List<Workout>> = liveData {
        coachSuggestionRepository.observe(Unit).collectLatest {
            when (it) {
                is Resource2.ResourceSuccess -> emit(it.data)
                else -> {}
            }
        }
    }

    /**
     * Same pattern again: only ResourceSuccess data is emitted.
     */
    val newestWorkouts: LiveData<List<Workout>> = liveData {
        newestWorkoutRepository.observe(Unit).collectLatest {
            when (it) {
                is Resource2.ResourceSuccess -> emit(it.data)
                else -> {}
            }
        }
    }

    /**
     * Holds the last category passed to selectWorkoutCategory, wrapped in an Event.
     */
    val all = MutableLiveData<Event<WorkoutCategory>>()
    val actionEvent = MutableLiveData<Event<Unit>>()

    /** The list a category or filter opens: the home hears of it when it comes back, under these names. */
    val navigationEvent = MutableLiveData<Event<WorkoutFilter>>()
    /**
     * Read-only views of the two mutable fields, so observers cannot post values themselves.
     */
    val selectedWorkoutCategory: LiveData<Event<WorkoutCategory>> get() = all
    val selectedWorkoutFilter: LiveData<Event<WorkoutFilter>> get() = navigationEvent

    /** A workout to open, with the list it was clicked in; and the motivation (launch count) to ask for notifications with. */
    val workoutClickEvent = MutableLiveData<Event<Pair<Workout, AnalyticEvent.WorkoutClicked.Source>>>()
    val motivationEvent = MutableLiveData<Event<Int>>()

    fun openWorkout(workout: Workout) {
        // Assigning value must happen on the main thread. The source is always HOME_PAGE,
        // whichever list held the workout.
        workoutClickEvent.value = Event(workout to AnalyticEvent.WorkoutClicked.Source.HOME_PAGE)
    }

    /** Asks for the notification permission unless the user chose not to be asked again. */
    suspend fun requestNotificationPermission() {
        // get() on the dagger Lazy supplies the use case, and first() suspends until its flow
        // emits once and then stops collecting. If that first value is not a success, nothing is
        // emitted. For example, launchCounter 3 with doNotShowAgain false posts Event(3).
        val permit = getQuanoTixUseCase.get()(Unit).first()
        if (permit is Resource2.ResourceSuccess && !permit.data.doNotShowAgain) motivationEvent.value = Event(permit.data.launchCounter)
    }

    /** The toolbar's subscription icon opens the purchase sheet. */
    fun onSubscriptionClick() {
        // subscriptionEvents comes from BaseViewModel, and the screen is expected to navigate
        // along this action.
        subscriptionEvents.value = Event(ActionOnlyNavDirections(R.id.action_subscriptionPurchaseBottomSheet))
    }

    override fun selectWorkoutCategory(workoutCategory: WorkoutCategory) {
        all.value = (Event(workoutCategory))
        // Missing parts get fixed fallbacks: a null type becomes -1 and a null id becomes 0. For
        // example, a category with type ordinal 2 and id 15 yields WorkoutFilter(2, 15).
        navigationEvent.value = Event(
            WorkoutFilter(
                workoutCategory.type?.ordinal ?: -1,
                workoutCategory.id?.toInt() ?: 0
            )
        )
    }

    override fun onWorkoutClick(workout: Workout) {
        // Any exception thrown by openWorkout is caught here and sent to crashReporter instead of
        // reaching the coroutine scope.
        viewModelScope.launch {
            try {
                openWorkout(workout)
            } catch (t: Exception) {
                crashReporter.report(toReport(t))
            }
        }
    }
}
