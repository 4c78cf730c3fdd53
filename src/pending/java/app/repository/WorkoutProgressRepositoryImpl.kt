package app.repository

import app.data.WorkoutLevelDao
import app.remote.WorkoutProgressSource
import kotlinx.coroutines.flow.Flow

internal class WorkoutProgressRepositoryImpl(
    private val subscriptions: WorkoutLevelDao,
    private val dateHelper: DateHelper,
) : WorkoutProgressSource {

    override val todayWorkoutTime: Flow<Int> by lazy {
        TodayWorkoutTimeFlow(
            subscriptions.getWorkoutsForDay(dateHelper.today().julianDayNumber)
        )
    }

    override val workoutTokens: Flow<List<String>> by lazy {
        subscriptions.getWorkoutTokens(dateHelper.today().julianDayNumber)
    }
}
