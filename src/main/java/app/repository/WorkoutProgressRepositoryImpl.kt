/*
 * Exposes today's workout time and burned calories as flows from the level DAO, with each null sum
 * mapped to 0.
 */
package app.repository

import app.data.WorkoutLevelDao
import app.remote.WorkoutProgressSource
import app.util.DateHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WorkoutProgressRepositoryImpl(
    val subscriptions: WorkoutLevelDao,
    private val dateHelper: DateHelper,
) : WorkoutProgressSource {

    /**
     * Lazy: today's day number is read once, on first access, and the flow keeps using that day
     * afterwards.
     */
    override val todayWorkoutTime: Flow<Int> by lazy {
        TodayWorkoutTimeFlow(
            subscriptions.observeWorkoutTimeSince(dateHelper.today().julianDayNumber).map { it ?: 0 }
        )
    }

    override val workoutTokens: Flow<Int> by lazy {
        subscriptions.observeBurnedCaloriesSince(dateHelper.today().julianDayNumber).map { it ?: 0 }
    }

    // the calorie and time summaries' name for the completed levels' DAO
    val dao get() = subscriptions
}
