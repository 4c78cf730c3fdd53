package com.calnotro.ir.app.helpers

import analytics.AnalyticEvent

typealias AnalyticsTracker = analytics.AnalyticsTracker
typealias AppAnalyticsTracker = analytics.FirebaseAnalyticsTracker

/** A workout picked in the older workouts list: its name, id, type and first two tags' titles. */
data class ExerciseExitEvent(
    val workoutName: String,
    val workoutId: String,
    val workoutType: String,
    val firstTagTitle: String,
    val secondTagTitle: String,
)

/** Logs the pick as the event [name], with the same params as the current workouts list. */
fun AnalyticsTracker.track(name: String, event: ExerciseExitEvent) {
    logAnalyticsEvent(
        AnalyticEvent(
            name,
            listOf(
                AnalyticEvent.Param("workout_name", event.workoutName),
                AnalyticEvent.Param("workout_id", event.workoutId),
                AnalyticEvent.Param("workout_type", event.workoutType),
                AnalyticEvent.Param("first_tag", event.firstTagTitle),
                AnalyticEvent.Param("second_tag", event.secondTagTitle),
            )
        )
    )
}
