package app.remote

import kotlinx.coroutines.flow.Flow

/** Today's workout progress from the completed levels: minutes worked out and calories burned. */
interface WorkoutProgressSource {
    val todayWorkoutTime: Flow<Int>
    val workoutTokens: Flow<Int>
}
