package analytics

/** Why the user left a workout: the chosen reason's id and text. */
data class ExerciseExitEvent(
    val itemId: String,
    val itemName: String,
)

/** Logs the exit reason as the event [name] with its item_id and item_name. */
fun AnalyticsTracker.track(name: String, event: ExerciseExitEvent) {
    logAnalyticsEvent(
        AnalyticEvent(name, listOf(AnalyticEvent.Param("item_id", event.itemId), AnalyticEvent.Param("item_name", event.itemName)))
    )
}
