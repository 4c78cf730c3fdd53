package com.patrykandpatrick.vico.core.chart.values

import com.patrykandpatrick.vico.core.entry.ChartEntryModel

/** Stand-in for Vico 1.x (not served by the registry): the y range a chart draws, instead of its entries' range. */
interface AxisValuesOverrider<Model : ChartEntryModel> {
    fun getMinY(model: Model): Float? = null
    fun getMaxY(model: Model): Float? = null
}
