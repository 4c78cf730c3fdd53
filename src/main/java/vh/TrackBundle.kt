package vh

import analytics.AnalyticEvent
import analytics.AnalyticsTracker

/** Logs whether the begin program's workouts were found and allocated. */
fun AnalyticsTracker.TrackBundle(isAllocated: Boolean) {
    logAnalyticsEvent(AnalyticEvent("to_begin_allocation", listOf(AnalyticEvent.Param("allocated", isAllocated.toString()))))
}
