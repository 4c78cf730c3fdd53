/*
 * Holds per-layer chart state: the config, a list of markers, and left and right padding insets.
 */
package app.chart.state

import cf.Insets
import cf.Marker
import se.ChartConfig

internal class ChartLayerState(val config: ChartConfig) {

    val markers = ArrayList<Marker>(MARKERS_CAPACITY)

    val leftPadding = Insets()
    val rightPadding = Insets()

    private companion object {
        const val MARKERS_CAPACITY = 5
    }
}
