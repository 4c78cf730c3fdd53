/*
 * Exposes one b_2 chart model; EntryBounds implements it.
 */
package app.chart.model

import com.patrykandpatrick.vico.core.entry.ChartEntryModel as b_2

interface ChartEntryModelProvider {
    val chartEntryModel: b_2
}
