package analytics

/** The older player's name for the app's analytics tracker. */
typealias AnalyticLogger = AnalyticsTracker
