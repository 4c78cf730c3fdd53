/*
 * Second combine step: copies weight and burned calories from the partial status, takes the
 * minutes from the time flow, and wraps a new status as ResourceSuccess.
 */
package usecase.reports

import app.model.TodayReportStatus
import core.result.Resource2 as Resource

class TodayReportStatusResultLambda {
    suspend operator fun invoke(
        report: TodayReportStatus, totalMinuteWorkout: Int
    ): Resource.ResourceSuccess<TodayReportStatus> {
        return Resource.ResourceSuccess(
            TodayReportStatus(
                weight = report.weight,
                burnedCalorie = report.burnedCalorie,
                totalMinuteWorkout = totalMinuteWorkout
            )
        )
    }
}
