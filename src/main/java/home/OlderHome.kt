package home

import com.calnotro.ir.home.main.HomeViewModel

/** The older home's base fragment: its ViewModels come from the app's ViewModel factories. */
typealias BaseFragment = app.home.workout.BaseHomeFragment

/** A category the older home selects: its workout type and its id, either of which may be missing. */
data class WorkoutCategory(val id: Long?, val type: app.model.WorkoutCategory?)

/** The workouts list the older home opens: the workout type's index (-1: none) and the category id (0: none). */
data class WorkoutFilter(val workoutTypeIndex: Int, val categoryId: Int)

/** The older home's three workout sections. */
enum class WorkoutAdapterType { RECENT_WORKOUTS, NEWEST_WORKOUTS, COACH_WORKOUTS }

/** Fetches the user's profile and logs from the server. */
suspend fun HomeViewModel.refreshUserProfile() = userProfileUseCase.sync()

/** Syncs the app's and the data's versions with the server. */
fun HomeViewModel.refreshSettings() = settingsRepository.enqueueSync()

/** Fetches the workout data bundle anew. */
suspend fun HomeViewModel.refreshWorkouts() = workoutRepository.refresh()

/** Counts this launch for the notification permission prompt. */
suspend fun HomeViewModel.refreshNotificationPermit() = increaseQuanoTixLaunchCountUseCase.get()()
