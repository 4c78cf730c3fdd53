package usecase.reports

import app.model.TodayReportStatus
import resource.Resource

class TodayReportStatusResultLambda {
    suspend operator fun invoke(
        report: TodayReportStatus, totalMinuteWorkout: Int
    ): Resource.Success<TodayReportStatus> {
        return Resource.Success(
            TodayReportStatus(
                weight = report.weight,
                burnedCalorie = report.burnedCalorie,
                totalMinuteWorkout = totalMinuteWorkout
            )
        )
    }
}
