package app.report.ui

import app.model.TodayReportStatus

internal data class TodayAndBmiStatus(
    val todayReportStatus: TodayReportStatus,
    val bmiSectionViewState: ReportButtonState,
)
