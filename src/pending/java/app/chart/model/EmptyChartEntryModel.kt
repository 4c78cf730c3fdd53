/*
 * Implements b_2 with fixed values: no entries, an id of 1, b() returning 1f and every other float
 * returning 0f.
 */
package app.chart.model

import sf.a_2
import sf.b_2

/**
 * [EmptyChartEntryModel] is used as a fallback when no chart entry model is available.
 */
class EmptyChartEntryModel : b_2 {
    override fun a(): Float = 0f
    override fun b(): Float = 1f
    override fun c(): Float = 0f
    override fun d(): List<List<a_2>> = emptyList()
    override fun e(): Float = 0f
    override fun f(): Float = 0f
    override fun g(): Float = 0f
    override val id: Int = 1
    override fun h(): Float = 0f
}
