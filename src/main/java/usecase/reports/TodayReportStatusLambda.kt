/*
 * First combine step: builds a status with weight set to 0 when null and minutes left at 0 for the
 * next step.
 */
package usecase.reports

import app.model.TodayReportStatus

class TodayReportStatusLambda {
    suspend operator fun invoke(latestWeight: Int?, burnedCalorie: Int): TodayReportStatus {
        return TodayReportStatus(
            weight = latestWeight ?: 0, burnedCalorie = burnedCalorie, totalMinuteWorkout = 0
        )
    }
}
