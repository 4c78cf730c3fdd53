package com.calnotro.ir.workout.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.emptystate.WorkoutCard
import app.model.Workout

/** One workout of the list's staggered grid: the app's workout card, tall except for the first. */
@Composable
fun WorkoutItem(workout: Workout, isFirst: Boolean, onClick: () -> Unit) {
    WorkoutCard(
        Modifier, workout.type, workout.title, workout.levelCount, workout.isLock, workout.imageUrl,
        workout.firstTag, workout.secondTag, !isFirst, onClick,
    )
}
