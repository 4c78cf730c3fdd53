package analytics

/** Reports one fixed event (the older wizard's opening) to the analytics tracker. */
class EventReporter(private val tracker: AnalyticsTracker, private val event: AnalyticEvent) {
    fun report(params: Unit) = tracker.logAnalyticsEvent(event)
}
