/*
 * Models the three report button cases: an edit button when today's weight is known, an enter
 * button when it is not, or nothing shown.
 */
package app.report.ui

sealed class ReportButtonState {
    data class VisibleChartWithEditTodayWeightButton(
        val bodyMassIndex: Float,
        val weightDeviationFromIdeal: Float,
        val userName: String,
        val todayWeight: Int
    ) : ReportButtonState()

    data class VisibleChartWithEnterTodayWeightButton(
        val bodyMassIndex: Float,
        val weightDeviationFromIdeal: Float,
        val userName: String
    ) : ReportButtonState()

    object Hidden : ReportButtonState()
}
