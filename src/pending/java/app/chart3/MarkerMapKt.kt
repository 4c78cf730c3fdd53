/*
 * Groups entry models by x in a mutable map, creating an empty list the first time an x appears.
 */
package app.chart3

import sf.ChartEntry
import chart.label.EntryRenderer

internal fun HashMap<Float, MutableList<EntryRenderer.EntryModel>>.addEntry(
    x: Float,
    y: Float,
    entry: ChartEntry,
    color: Int,
    index: Int,
) {
    getOrPut(x) { ArrayList(0) }.add(
        EntryRenderer.EntryModel(
            // Packs the bits of x and y into a single id.
            id = (x.toBits().toLong() shl Int.SIZE_BITS) or (y.toBits().toLong() and 0xffffffffL),
            entry = entry,
            color = color,
            index = index,
        ),
    )
}
