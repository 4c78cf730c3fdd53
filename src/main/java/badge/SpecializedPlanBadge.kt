package badge

import analytics.AnalyticEvent
import analytics.AnalyticsTracker

/** Records whether the user now has a specialized plan (a user property of the analytics). */
fun AnalyticsTracker.updateSpecializedPlanBadge(hasPlan: Boolean) =
    logAnalyticsEvent(AnalyticEvent("specialized_plan", listOf(AnalyticEvent.Param("received", hasPlan.toString()))))
