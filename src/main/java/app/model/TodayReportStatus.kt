package app.model

/** Today's weight (0 when none is logged), burned calories and workout minutes. */
data class TodayReportStatus(val weight: Int, val burnedCalorie: Int, val totalMinuteWorkout: Int)
