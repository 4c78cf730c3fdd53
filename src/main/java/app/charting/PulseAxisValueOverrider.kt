package app.charting

import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import kotlin.math.ceil

/** The charts' y range: from 0 up to the largest value rounded up to a multiple of 4 (the start axis' 5 labels stay whole). */
class PulseAxisValueOverrider : AxisValuesOverrider<ChartEntryModel> {
    override fun getMinY(model: ChartEntryModel): Float = 0f

    override fun getMaxY(model: ChartEntryModel): Float = maxOf(4f, ceil(model.maxY / 4f) * 4f)
}
