package com.patrykandpatrick.vico.core.entry

import java.util.concurrent.Executor

/** Stand-in for Vico 1.x (not served by the registry): holds a chart's entries and tells the views that show them. */
class ChartEntryModelProducer(entries: List<ChartEntry> = emptyList()) {
    @Volatile
    var entries: List<ChartEntry> = entries
        private set
    private val listeners = LinkedHashSet<() -> Unit>()

    /** Holds the first of the given series (the views here draw one); the stand-in builds its models in place. */
    constructor(entryCollections: List<List<ChartEntry>>, backgroundExecutor: Executor) : this(entryCollections.firstOrNull().orEmpty())

    /** The entries, as series. */
    val entryCollections: List<List<ChartEntry>> get() = listOf(entries)

    /** The model last built from the entries, if any. */
    var cachedModel: ChartEntryModel? = null

    /** A model of [entryCollections] (the stand-in takes its y range from the entries). */
    fun getModel(entryCollections: List<List<ChartEntry>>, yRange: ClosedFloatingPointRange<Float>): ChartEntryModel =
        ChartEntryModel(entryCollections)

    fun setEntries(entries: List<ChartEntry>) {
        this.entries = entries.toList()
        cachedModel = null
        synchronized(listeners) { listeners.toList() }.forEach { it() }
    }

    /** Shows the first of the given series (the views here draw one). */
    fun setEntries(series: Array<out List<ChartEntry>>) = setEntries(series.firstOrNull().orEmpty())

    fun registerForUpdates(listener: () -> Unit) = synchronized(listeners) { listeners.add(listener) }

    fun unregisterFromUpdates(listener: () -> Unit) = synchronized(listeners) { listeners.remove(listener) }
}
