/*
 * Workout-time chart screen state: the shared ChartUiState fields plus workout time statistics,
 * with the producer and stats both nullable.
 */
package app.chart

import app.model.WorkoutTimeStats
import reports.ChartUiState
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer as e_2

data class TimeUiState(
    override val calendarInfo: CalendarInfo,
    override val chartEntryModelProducer: e_2?,
    override val description: String,
    val workoutTimeStats: WorkoutTimeStats?,
) : ChartUiState()
