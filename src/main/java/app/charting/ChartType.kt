package app.charting

/** The reports tab's small week charts. */
enum class ChartType {
    WEEKLY_CALORIE,
    WEEKLY_TIME,
    WEEKLY_WEIGHT,
}
