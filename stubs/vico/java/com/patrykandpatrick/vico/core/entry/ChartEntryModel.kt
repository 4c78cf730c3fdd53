package com.patrykandpatrick.vico.core.entry

/** Stand-in for Vico 1.x (not served by the registry): the entries a chart shows and their ranges. */
class ChartEntryModel(val entries: List<List<ChartEntry>>) {
    private val all = entries.flatten()
    val minX: Float = all.minOfOrNull { it.x } ?: 0f
    val maxX: Float = all.maxOfOrNull { it.x } ?: 0f
    val minY: Float = all.minOfOrNull { it.y } ?: 0f
    val maxY: Float = all.maxOfOrNull { it.y } ?: 0f
}
