/*
 * Holds a week range as two mutable strings, its start and its end.
 */
package app.report.ui

data class StartAndEndRange(var startWeekDateInString: String, var startWeekEndInString: String)
