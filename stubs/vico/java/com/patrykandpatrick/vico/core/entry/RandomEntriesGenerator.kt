package com.patrykandpatrick.vico.core.entry

/** Stand-in for Vico 1.x (not served by the registry): sample entries for a layout preview. */
class RandomEntriesGenerator(private val count: Int = 8, private val maxY: Int = 20) {
    fun generateRandomEntries(): List<ChartEntry> = List(count) { index ->
        object : ChartEntry {
            override val x = index.toFloat()
            override val y = (Math.random() * maxY).toFloat()
        }
    }
}
